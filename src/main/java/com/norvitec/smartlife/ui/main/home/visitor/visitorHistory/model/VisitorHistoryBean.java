/*
 * Has no fields or methods, so an instance holds no history data.
 */
package com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model;

public class VisitorHistoryBean {
}
