/*
 * Robolectric tests for switching between held UC accounts and for opening the
 * account-cancellation page from account management. `signIn` saves an account's login data and
 * gives it a UC SDK token, and the first test calls it twice to hold two accounts before opening
 * the switch screen. Picking the other row must move the UCID and login data to it, broadcast the
 * account change, open the main tabs and finish the screen. `@After` logs out, so account state
 * set by one test does not reach the next.
 */
package com.baidu.jmyapp.accountchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.AccountManageActivity;
import com.baidu.jmyapp.activity.ChooseLoginTypeActivity;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.activity.WriteOffActivity;
import com.baidu.jmyapp.receiver.BroadcastActions;
import com.baidu.ucopen.bean.net.BdLoginResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.UcSdk;
import solnotec.UcToken;

@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    /**
     * `DataManager` is reached through `getInstance()`, so its account state outlives a single
     * test unless it is logged out here.
     */
    @After
    public void signOut() {
        DataManager.getInstance().logout();
    }

    /**
     * Holds an account as signed in, in two steps: login data saved through `AccountUtils`, then a
     * token kept by the UC SDK.
     */
    private static void signIn(long ucid, String name) {
        BdLoginResponse account = new BdLoginResponse();
        account.ucid = ucid;
        account.username = name;
        AccountUtils.saveLoginData(account);
        // A signed-in UC account has its token kept by the UC SDK.
        ChooseLoginTypeActivity.initUcSdk(RuntimeEnvironment.getApplication());
        // The token's JSON carries the same UCID as the saved login data, so the token belongs to
        // this account.
        UcToken.generateToken("{\"ucid\":" + ucid + ",\"st\":\"st\"}", 0xCA, 513, UcSdk.getInstance().context);
    }

    @Test
    public void listsTheHeldAccountsAndSwitchesToTheChosenOne() {
        signIn(8001, "first");
        // Signed in last, "second" is the one the switch screen shows as current.
        signIn(8002, "second");
        // `signIn` sets no account type, so the UC type is set here for the switch screen.
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);

        AccountChangeActivity change = Robolectric.buildActivity(AccountChangeActivity.class).setup().get();
        ListView list = change.findViewById(R.id.account_list);
        // Each held account is one row; `setup()` has laid the list out, so both rows exist as
        // children.
        assertEquals(2, list.getChildCount());
        View current = list.getChildAt(0);
        assertEquals("second", ((TextView) current.findViewById(R.id.account_name)).getText().toString());
        assertEquals(View.VISIBLE, current.findViewById(R.id.account_selected_img).getVisibility());
        View other = list.getChildAt(1);
        assertEquals("first", ((TextView) other.findViewById(R.id.account_name)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.account_selected_img).getVisibility());

        // Position 1 picks the row of "first", the account not in use.
        list.performItemClick(other, 1, 1);
        assertEquals(8001, DataManager.getInstance().getUCID());
        assertEquals("first", AccountUtils.getLoginData().username);
        assertEquals(DataManager.ACCOUNT_TYPE_UC, DataManager.getInstance().getAccountType());
        // Broadcasts are only recorded by the shadow application, so the check scans all of them
        // for the account-change action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> BroadcastActions.ACCOUNT_CHANGE_ACTION.equals(i.getAction())));
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(change.isFinishing());
    }

    @Test
    public void accountManagementOpensTheCancellationPage() {
        // Needs no signed-in account: it only follows the cancellation item to its web page.
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        manage.findViewById(R.id.write_off_item).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        WriteOffActivity writeOff = Robolectric.buildActivity(WriteOffActivity.class, next).setup().get();
        WebView page = writeOff.findViewById(R.id.write_off_web_view);
        // The shadow web view records the last URL the page loaded, which must be the activity's
        // cancellation address.
        assertEquals(WriteOffActivity.WRITE_OFF_URL, shadowOf(page).getLastLoadedUrl());
    }
}
