package com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model;

public class PasswordLessRequest {
}
