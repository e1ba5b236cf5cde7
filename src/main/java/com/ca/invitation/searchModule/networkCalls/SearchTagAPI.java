package com.ca.invitation.searchModule.networkCalls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the "log" call. Both values are Strings; success is code "200".
 */
public class SearchTagAPI {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("resp")
    @Expose
    private String resp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResp() {
        return resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

}
