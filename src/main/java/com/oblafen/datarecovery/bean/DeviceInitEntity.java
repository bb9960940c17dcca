package com.oblafen.datarecovery.bean;

/**
 * Answer of common/init: the token issued to this device.
 */
public class DeviceInitEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
