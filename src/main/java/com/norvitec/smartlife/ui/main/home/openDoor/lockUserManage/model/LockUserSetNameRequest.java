package com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model;

public class LockUserSetNameRequest {
}
