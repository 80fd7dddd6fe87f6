package com.norvitec.smartlife.data.model.request;

public class CheckPasswordRequest {
}
