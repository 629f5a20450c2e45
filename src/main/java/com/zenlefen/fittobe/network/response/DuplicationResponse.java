/*
 * Reports whether a username and a cell phone number are already taken (true means a duplicate).
 * On a match it also returns the member's name, the email used to steer them to a password reset,
 * their role and their full User details.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ApiModelProperty;
import com.zenlefen.fittobe.network.model.User;

public class DuplicationResponse extends RestApiResponse {
    /**
     * Boxed Boolean: null means the check was not included in the reply, which is distinct from
     * false.
     */
    @ApiModelProperty(dataType = "Boolean", value = "아이디 중복 확인 결과[true: 중복, false: 중복 아님]")
    private Boolean usernameDuplication;

    @ApiModelProperty(dataType = "Boolean", value = "핸드폰 중복 확인 결과[true: 중복, false: 중복 아님]")
    private Boolean cellTelDuplication;

    @ApiModelProperty(dataType = "String", value = "패스워드 재설정 유도 사용자 이름")
    private String fullname;

    @ApiModelProperty(dataType = "String", value = "패스워드 재설정 유도 이메일 정보")
    private String username;

    @ApiModelProperty(dataType = "string", value = "권한")
    private String role;

    /**
     * Full details of the member that matched the duplicate check, when the reply includes them.
     */
    @ApiModelProperty(dataType = "user", value = "중복된 회원 상세 정보")
    private User user;

    public Boolean getUsernameDuplication() {
        return usernameDuplication;
    }

    public Boolean getCellTelDuplication() {
        return cellTelDuplication;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getRole() {
        return role;
    }

    public User getUser() {
        return user;
    }
}
