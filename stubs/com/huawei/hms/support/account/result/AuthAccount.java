// Stand-in for the HMS account result (com.huawei.hms.support.account.result.AuthAccount): HMS sign-in refuses here, so none is ever made.
package com.huawei.hms.support.account.result;

public class AuthAccount {
}
