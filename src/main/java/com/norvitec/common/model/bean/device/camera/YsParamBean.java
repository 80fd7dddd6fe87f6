/*
 * Holds the settings of one camera: serial, model, validate code, access token, channel and two
 * feature flags, plus channel lists for multi-lens models. channel is stored as a string.
 * getChannelInt turns it into a number and gives 1 when it is null or empty. Every field has a
 * plain getter and setter.
 */
package com.norvitec.common.model.bean.device.camera;

import java.io.Serializable;
import java.util.List;

/**
 * Params of a camera of the "ys" vendor; a multi-lens camera lists its channels and their names.
 */
public class YsParamBean implements Serializable {

    private String serial;
    private String model;
    private String validateCode;
    private String accessToken;
    /**
     * Parsed by getChannelInt with Integer.parseInt, so "2" gives 2, while a non-numeric value
     * such as "A" throws NumberFormatException there.
     */
    private String channel;
    /**
     * Both flags are false unless set.
     */
    private boolean capture;
    private boolean motionDetect;
    /**
     * Filled for multi-lens cameras, which list their channels here and the matching names in
     * channelNames.
     */
    private List<String> channels;
    private List<String> channelNames;

    /** The channel number; 1 when none is set. */
    public int getChannelInt() { return channel == null || channel.isEmpty() ? 1 : Integer.parseInt(channel); }

    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getValidateCode() { return validateCode; }
    public void setValidateCode(String validateCode) { this.validateCode = validateCode; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public boolean isCapture() { return capture; }
    public void setCapture(boolean capture) { this.capture = capture; }
    public boolean isMotionDetect() { return motionDetect; }
    public void setMotionDetect(boolean motionDetect) { this.motionDetect = motionDetect; }
    public List<String> getChannels() { return channels; }
    public void setChannels(List<String> channels) { this.channels = channels; }
    public List<String> getChannelNames() { return channelNames; }
    public void setChannelNames(List<String> channelNames) { this.channelNames = channelNames; }
}
