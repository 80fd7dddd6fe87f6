package com.norvitec.smartlife.ui.main.mine.messageCenter.model;

public class MessageTypeBean {
}
