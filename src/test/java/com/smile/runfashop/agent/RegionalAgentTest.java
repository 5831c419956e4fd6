/*
 * Tests a regional agent's screens after login. The city screen lists its districts with their
 * income, the withdrawal screen pays out with the pay password, and the records screen lists
 * withdrawals. The county screen pages incomes and opens a per-day breakdown. One test logs in as
 * a county agent and reaches the county screen from the mine tab of MainActivity. Balances carry
 * across screens within a test, so a withdrawal is checked by opening the city screen again and
 * reading the lowered amount.
 */
package com.smile.runfashop.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smile.runfashop.R;
import com.smile.runfashop.ShopTestCase;
import com.smile.runfashop.bean.AgentMoneyDetailsBean;
import com.smile.runfashop.bean.CityAgentResultBean;
import com.smile.runfashop.bean.DistrictResultBean;
import com.smile.runfashop.bean.TxDetailsBean;
import com.smile.runfashop.core.ui.main.MainActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentMoneyDetailsActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentTxActivity;
import com.smile.runfashop.core.ui.mine.agent.AgentTxDetailActivity;
import com.smile.runfashop.core.ui.mine.agent.CityAgentActivity;
import com.smile.runfashop.core.ui.mine.agent.CountyAgentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 30: a regional agent's income, withdrawals and records, from the mine tab. */
public class RegionalAgentTest extends ShopTestCase {

    @Test
    public void cityAgentSeesDistrictsAndWithdrawsIncome() throws Exception {
        login();
        CityAgentActivity city = Robolectric.buildActivity(CityAgentActivity.class).setup().get();
        BaseQuickAdapter<CityAgentResultBean.DistrictBean, ?> districts = adapter(city, R.id.list_details);
        waitFor(() -> districts.getData().size() == 3);
        // tv_money and tv_money_tx are joined with a space: 121.50 and 156.30; the second is the
        // limit the withdrawal screen then offers.
        assertEquals("121.50 156.30", text(city, R.id.tv_money) + " " + text(city, R.id.tv_money_tx));
        assertEquals("浙江省杭州市西湖区 84.80 王明", districts.getItem(0).getRegionalName() + " "
                + districts.getItem(0).getTotalMoney() + " " + districts.getItem(0).getName());

        tap(city, R.id.tv_tx);
        AgentTxActivity tx = open(city, AgentTxActivity.class);
        // The limit text arrives after the screen opens, so typing waits until it shows 156.30.
        waitFor(() -> text(tx, R.id.tv_money_max).equals("可提现额度156.30元"));
        type(tx, R.id.et_money, "100");
        payWithPassword(tx, PASSWORD);
        waitFor(tx::isFinishing);
        assertEquals("提现成功！", latestToast());

        AgentTxDetailActivity records = Robolectric.buildActivity(AgentTxDetailActivity.class).setup().get();
        BaseQuickAdapter<TxDetailsBean.ListBean, ?> withdrawals = adapter(records, R.id.list_details);
        // Two records are expected, with the new withdrawal first as item 0.
        waitFor(() -> withdrawals.getData().size() == 2);
        assertEquals("提现到支付宝 -100.00", withdrawals.getItem(0).getText() + " " + withdrawals.getItem(0).getAmount());
        CityAgentActivity again = Robolectric.buildActivity(CityAgentActivity.class).setup().get();
        // 156.30 − 100 = 56.30 is left to withdraw.
        waitFor(() -> text(again, R.id.tv_money_tx).equals("56.30"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceOrWithAWrongPasswordIsRefused() throws Exception {
        login();
        withdrawWithoutTheLimit(AgentTxActivity.class);

        AgentTxActivity tx = Robolectric.buildActivity(AgentTxActivity.class).setup().get();
        waitFor(() -> text(tx, R.id.tv_money_max).equals("可提现额度156.30元"));
        // 156.31 is one cent over the 156.30 limit, so it is refused before any password is asked
        // for.
        type(tx, R.id.et_money, "156.31");
        tap(tx, R.id.tv_submit);
        assertEquals("余额不足", latestToast());
        type(tx, R.id.et_money, "10");
        // With a valid amount, the wrong pay password is refused and the screen stays open.
        payWithPassword(tx, "000000");
        assertToast("支付密码错误");
        assertFalse(tx.isFinishing());
    }

    @Test
    public void countyAgentOpensTheCountyScreenFromTheMineTab() throws Exception {
        // A second account, whose agent entry on the mine tab leads to the county screen.
        loginAs("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        // The null check covers the moment before the mine tab's views exist; the wait then holds
        // until the user's name has loaded.
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null && "小红".equals(text(main, R.id.tv_user_name)));
        tap(main, R.id.tv_agent);
        CountyAgentActivity county = open(main, CountyAgentActivity.class);
        waitFor(() -> "44.00".equals(text(county, R.id.tv_money)));
        assertEquals("44.00", text(county, R.id.tv_money));
    }

    @Test
    public void incomesPageAndGroupByDay() throws Exception {
        login();
        CountyAgentActivity county = Robolectric.buildActivity(CountyAgentActivity.class).setup().get();
        BaseQuickAdapter<DistrictResultBean.ListBean, ?> incomes = adapter(county, R.id.list_details);
        // Six incomes form the first page, and one load-more adds a seventh.
        waitFor(() -> incomes.getData().size() == 6);
        assertEquals("84.80", text(county, R.id.tv_money));
        ((SmartRefreshLayout) county.findViewById(R.id.refresh)).autoLoadMore();
        waitFor(() -> incomes.getData().size() == 7);

        tap(county, R.id.tv_name_details);
        AgentMoneyDetailsActivity details = open(county, AgentMoneyDetailsActivity.class);
        BaseQuickAdapter<AgentMoneyDetailsBean.ListBeanX.MutListBean, ?> rows = adapter(details, R.id.list_details);
        // The first six incomes fall on five days: a header row for each day, then its incomes.
        waitFor(() -> rows.getData().size() == 11);
        // Row 2 is read for a date and a day total and row 3 for a single amount, matching a day
        // header followed by its incomes.
        assertEquals("2026-12-15 53.50", rows.getItem(2).getDate() + " " + rows.getItem(2).getTotalMoney());
        assertEquals("35.00", rows.getItem(3).getAmount());
        SmartRefreshLayout refresh = details.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        // The next page adds ten rows, headers included, for 21 in all.
        waitFor(() -> rows.getData().size() == 21);
        refresh.autoRefresh();
        // A refresh reloads the first page instead of adding to it, so the count falls back to 11.
        waitFor(() -> rows.getData().size() == 11);
    }
}
