/*
 * Stand-in for the pass sign-in SDK's com.baidu.sapi2.dto.SwitchAccountDTO (a vendor SDK that is not
 * rebuilt here): the options of the account-switch page.
 */
package com.baidu.sapi2.dto;

public class SwitchAccountDTO {

    /**
     * Whether the switch page also lists the accounts associated with the signed-in one.
     */
    public boolean supportQueryAssociatedAccount;
}
