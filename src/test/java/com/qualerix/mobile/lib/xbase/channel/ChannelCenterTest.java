package com.qualerix.mobile.lib.xbase.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Channel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelCenterTest {

    private final Channel channel = new Channel();

    @After
    public void tearDown() throws IOException {
        channel.stop();
    }

    @Test
    public void publishRegistersConnectsAndDeliversToTheBroker() throws Exception {
        channel.start();
        Application app = RuntimeEnvironment.getApplication();
        BaseLibrary.getInstance().init(app);
        RKEnvManager.app().setChannelUrls(channel.registerUrl(), channel.brokerUrl());
        RKAccountCenter.getInstance().updateUser("42", "token42");
        AtomicInteger result = new AtomicInteger();

        ChannelCenter.getInstance().publish("D1", "T1", Collections.singletonMap("power", "on"), new IChannelPublishCallback() {
            @Override
            public void onSucceed() {
                result.set(1);
            }

            @Override
            public void onFailed() {
                result.set(-1);
            }
        });
        // not connected yet: the message is cached and the channel service asked to start
        Intent start = null;
        for (int i = 0; i < 100 && start == null; i++) {
            Thread.sleep(20);
            start = shadowOf(app).getNextStartedService();
        }
        ServiceController<ChannelService> service = Robolectric.buildService(ChannelService.class, start).create().startCommand(0, 1);
        for (int i = 0; i < 500 && result.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        service.destroy();

        assertEquals(1, result.get());
        String payload = channel.published("u/42/deviceType/T1/deviceId/D1/rc");
        assertTrue(payload, payload.contains("\"power\\\":\\\"on\\\""));
        assertTrue(channel.subscribed("u/42/rc"));
    }
}
