/*
 * Declares nothing inside, so it holds no values.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

public class EnvOutDoorResponse {
}
