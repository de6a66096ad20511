// Stand-in for the pay SDK's signed-in user (com.tools.pay.entity.User).
package com.tools.pay.entity;

public class User {
    private final String id;
    private final boolean vip;

    public User(String id, boolean vip) {
        this.id = id;
        this.vip = vip;
    }

    public String getId() {
        return id;
    }

    public boolean isVip() {
        return vip;
    }
}
