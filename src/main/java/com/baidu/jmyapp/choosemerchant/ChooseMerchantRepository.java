package com.baidu.jmyapp.choosemerchant;

import com.baidu.jmyapp.mvvm.RequestManager;

/**
 * Repository of the merchant choice; HomeViewModel holds one and shares its result live data with
 * it, so its outcomes reach the home screen's observer.
 */
public class ChooseMerchantRepository extends RequestManager {
}
