package com.eltedex.associate.appFlow.model.login;

public class LoginPOSTModel {

    private String username;
    private String password;
    private String source;

    public LoginPOSTModel(String username, String password, String source) {
        this.username = username;
        this.password = password;
        this.source = source;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSource() {
        return source;
    }
}
