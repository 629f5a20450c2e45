/*
 * Static checks on company data: one checks whether a partner logo can be shown, the other whether
 * a banner's start-to-end window contains the current moment.
 */
package com.zenlefen.fittobe.helper;

import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.model.CompanyBanner;
import com.zenlefen.fittobe.util.IntegerUtils;

import java.util.Date;

public class CompanyHelper {

  /**
   * Both conditions are needed: the partner type must differ from 0 and a partner URL must be
   * present.
   */
  public static boolean isPartnerLogoExist(Company company) {
    return IntegerUtils.isNotEquals(company.getPartnerType(), 0) &&
        company.getPartnerUrl() != null;
  }

  public static boolean isCompanyBannerValid(CompanyBanner companyBanner) {
    // A date string joined to an hour string is parsed by DateHelper.toDate, which picks the
    // format by length. An 8-character date plus a 4-character hour gives 12 characters, which
    // selects yyyyMMddHHmm.
    String startDateTime = companyBanner.getStartDate() + companyBanner.getStartHour();
    String endDateTime = companyBanner.getEndDate() + companyBanner.getEndHour();


    long startTime = DateHelper.toDate(startDateTime).getTime();
    long endTime = DateHelper.toDate(endDateTime).getTime();
    long currentTime = new Date().getTime();

    // Both ends are inclusive, so a banner is still valid at the exact start or end millisecond.
    return currentTime >= startTime && currentTime <= endTime;
  }
}
