/*
 * Declares a Retrofit GET that looks up a food product by barcode placed in the path and returns a
 * FoodBean.FoodBeanWrap stream.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FoodApi {

    @GET("api/v2/product/{barcode}")
    Observable<FoodBean.FoodBeanWrap> getFoodByBarcode(@Path("barcode") String barcode);
}
