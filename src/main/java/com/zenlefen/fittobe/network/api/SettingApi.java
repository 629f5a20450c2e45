/*
 * Fetches the goods for one company and user from the setting goods distinct endpoint in a single
 * GET.
 */
package com.zenlefen.fittobe.network.api;

import com.zenlefen.fittobe.network.response.GoodsesResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingApi {
    @GET("/api/v1/setting/goods/distinct")
    Single<GoodsesResponse> getGoods(@Query("companyId") long companyId, @Query("userId") long userId);
}
