/*
 * Wraps an API reply holding a list of ClassPosition entries and one CompanyPolicy. Both fields
 * are private with no setters, so their values come only from the parsed reply.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.ClassPosition;
import com.zenlefen.fittobe.network.model.CompanyPolicy;

import java.util.List;

public class ClassPositionsResponse extends RestApiResponse {
    private List<ClassPosition> classPositions;
    private CompanyPolicy companyPolicy;

    public List<ClassPosition> getClassPositions() {
        return classPositions;
    }

    public CompanyPolicy getCompanyPolicy() {
        return companyPolicy;
    }
}
