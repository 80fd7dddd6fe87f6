/*
 * Empty response type; a bind result carries no fields here.
 */
package com.norvitec.common.model.response;

public class RobotBindResponse {
}
