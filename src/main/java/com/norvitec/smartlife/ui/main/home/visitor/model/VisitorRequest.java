/*
 * Declares no members, so an instance carries no data of its own.
 */
package com.norvitec.smartlife.ui.main.home.visitor.model;

public class VisitorRequest {
}
