/*
 * Carries a User together with a file path and a download URL string from an API reply. Neither
 * string is checked or parsed here.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.User;

public class ContractMailResponse extends RestApiResponse {
    private User user;
    private String filePath;
    private String downloadUrl;

    public User getUser() {
        return user;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
