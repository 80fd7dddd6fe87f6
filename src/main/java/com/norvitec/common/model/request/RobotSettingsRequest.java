/*
 * A request type with no fields or methods; it holds no values.
 */
package com.norvitec.common.model.request;

public class RobotSettingsRequest {
}
