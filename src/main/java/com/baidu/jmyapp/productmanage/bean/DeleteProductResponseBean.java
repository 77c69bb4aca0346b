/*
 * Response type that adds nothing to the inherited base response.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

public class DeleteProductResponseBean extends BaseHairuoBean {
}
