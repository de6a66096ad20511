// Stand-in for the phone-login SDK's page state holder (jy.login.LoginInfo).
package jy.login;

public class LoginInfo {
    public String phone;
}
