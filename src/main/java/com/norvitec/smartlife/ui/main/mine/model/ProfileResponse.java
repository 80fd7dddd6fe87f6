package com.norvitec.smartlife.ui.main.mine.model;

public class ProfileResponse {
}
