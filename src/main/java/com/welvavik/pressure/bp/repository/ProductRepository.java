/*
 * Wraps one FoodApi client built from the shared Retrofit instance and exposes barcode lookups as
 * Observables that run on the RxJava io scheduler.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.quametix.common.http.HttpManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Looks a food product up by its barcode through the food API (FoodApi).
 */
public class ProductRepository {

    private static ProductRepository instance;
    private FoodApi foodApi;


    public ProductRepository() {
        if(foodApi == null){
            foodApi = HttpManager.getInstance().getRetrofit().create(FoodApi.class);
        }
    }


    /**
     * Double-checked locking: the lock is taken only while instance is null, and the inner check
     * stops two racing threads from each building a repository.
     */
    public static ProductRepository getInstance(){
        if(instance == null){
            synchronized (ProductRepository.class){
                if(instance == null){
                    instance = new ProductRepository();
                }
            }
        }
        return instance;
    }

    /**
     * subscribeOn moves the request onto an io thread; callers must choose their own observeOn
     * thread to handle results.
     */
    public Observable<FoodBean.FoodBeanWrap> fetchProduct(String barcode) {
        return foodApi.getFoodByBarcode(barcode)
                .subscribeOn(Schedulers.io());
    }


}
