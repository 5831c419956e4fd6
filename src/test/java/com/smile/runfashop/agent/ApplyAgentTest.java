/*
 * Tests the agent and partner application forms after login(). Each form is checked in the order
 * the screen validates it: name, then level, then region. The agent form also refuses a region
 * that already has an agent. A submitted application finishes the screen. A second application
 * from the same user is refused while the first is under review, and the screen stays open.
 */
package com.smile.runfashop.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.core.ui.mine.ApplyPartnerActivity;
import com.smile.runfashop.core.ui.mine.agent.ApplyAgentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 29: apply as a regional agent or as a partner. */
public class ApplyAgentTest extends ShopTestCase {

    @Test
    public void appliesAsCountyAgentOfAPickedRegionThenWaitsForReview() throws Exception {
        login();
        ApplyAgentActivity apply = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        type(apply, R.id.et_name, "张伟");
        type(apply, R.id.et_phone, "13900000009");
        tap(apply, R.id.tv_agent_level);
        // The level comes from a picker; the region is then picked one level at a time: province,
        // city, county.
        pick("县级代理");
        tap(apply, R.id.tv_agent_local);
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        // The picked parts are joined with no separator.
        assertEquals("广东省深圳市南山区", text(apply, R.id.tv_agent_local));
        tap(apply, R.id.tv_submit);
        // The wait for the screen to finish comes before reading the toast, so the toast read is
        // the one shown on success.
        waitFor(apply::isFinishing);
        assertEquals("代理申请已提交", latestToast());

        // Held for review: another application waits until this one is decided.
        ApplyAgentActivity again = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        type(again, R.id.et_name, "张伟");
        type(again, R.id.et_phone, "13900000009");
        tap(again, R.id.tv_agent_level);
        // A city-level application picks only province and city, yet it is still refused while the
        // first application waits.
        pick("市级代理");
        tap(again, R.id.tv_agent_local);
        pick("广东省");
        pick("深圳市");
        tap(again, R.id.tv_submit);
        assertToast("您的代理申请正在审核中");
        assertFalse(again.isFinishing());
    }

    @Test
    public void agentApplicationNeedsNamePhoneLevelAndAFreeRegion() throws Exception {
        login();
        ApplyAgentActivity apply = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        // With nothing filled in, the name is the first thing refused.
        tap(apply, R.id.tv_submit);
        assertEquals("请输入姓名", latestToast());
        type(apply, R.id.et_name, "张伟");
        type(apply, R.id.et_phone, "13900000009");
        tap(apply, R.id.tv_submit);
        assertEquals("请选择代理级别", latestToast());
        tap(apply, R.id.tv_agent_level);
        pick("县级代理");
        tap(apply, R.id.tv_submit);
        assertEquals("请选择代理区域", latestToast());
        tap(apply, R.id.tv_agent_local);
        pick("广东省");
        pick("广州市");
        pick("天河区");
        tap(apply, R.id.tv_submit);
        // The form is complete, but the chosen county is expected to already have an agent, so it
        // is refused and stays open.
        assertToast("该区域已有代理");
        assertFalse(apply.isFinishing());
    }

    @Test
    public void appliesAsPartnerOnce() throws Exception {
        login();
        ApplyPartnerActivity apply = Robolectric.buildActivity(ApplyPartnerActivity.class).setup().get();
        tap(apply, R.id.tv_submit);
        assertEquals("请输入姓名", latestToast());
        type(apply, R.id.et_name, "王明");
        type(apply, R.id.et_phone, PHONE);
        tap(apply, R.id.tv_submit);
        waitFor(apply::isFinishing);
        assertEquals("合伙人申请已提交", latestToast());

        ApplyPartnerActivity again = Robolectric.buildActivity(ApplyPartnerActivity.class).setup().get();
        type(again, R.id.et_name, "王明");
        type(again, R.id.et_phone, PHONE);
        tap(again, R.id.tv_submit);
        assertToast("您的合伙人申请正在审核中");
        assertFalse(again.isFinishing());
    }
}
