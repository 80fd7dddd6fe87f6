/*
 * Declares no fields or methods; an instance holds no values.
 */
package com.norvitec.smartlife.data.model.response;

public class GroupScopeResponse {
}
