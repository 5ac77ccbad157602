package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.keep.bean.Feature;
import com.jaldarex.privatehour.keep.bean.PaidSkuBean;
import com.jaldarex.privatehour.keep.bean.PaidStyleBean;
import com.velverio.utils.PendingEventSet;

import dialogs.PaymentDialog;
import dialogs.PaymentPromptDialog;

import kotlin.jvm.functions.Function0;

/**
 * Bundled subscribe-page callbacks for dialog confirmations, retention payment and tracking,
 * chosen by action.
 */
public final class InstallActionHandler implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final SubscribePage page;

    public InstallActionHandler(SubscribePage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        r2.r_2 unit = r2.r_2.a;
        SubscribePage page = this.page;
        switch (this.action) {
            case 0:
                // Action 0 is the payment dialog confirm path and flushes pending events before
                // paying; action 1 does not.
                PendingEventSet.flush();
                // Ticks the agreement box before paying so startPay proceeds with consent set.
                page.getCheckBox().setChecked(true);
                page.startPay(page.entryId, page.subscribeFlag, page.subConfig);
                return unit;
            case 1:
                page.getCheckBox().setChecked(true);
                page.startPay(page.entryId, page.subscribeFlag, page.subConfig);
                return unit;
            case 2:
                SubscribeViewModel viewModel = page.getViewModel();
                Feature feature = Feature.RetentionDialog;
                int entryId = feature.getEntryId();
                boolean flag = page.subscribeFlag;
                PaidStyleBean.SubConfig subConfig = page.subConfig;
                PaidSkuBean.Product product = page.product;
                viewModel.trackPayClick(entryId, flag, subConfig, product);
                // Entry id is stored on the page before paying so later result tracking reports
                // the retention entry.
                page.entryId = feature.getEntryId();
                page.startPay(feature.getEntryId(), page.subscribeFlag, page.subConfig);
                return unit;
            case 3:
                SubscribeViewModel dialogViewModel = page.getViewModel();
                int dialogEntryId = Feature.RetentionDialog.getEntryId();
                boolean dialogFlag = page.subscribeFlag;
                PaidStyleBean.SubConfig dialogSubConfig = page.subConfig;
                dialogViewModel.trackEntry(dialogEntryId, dialogFlag, dialogSubConfig);
                return unit;
            case 4:
                // Actions 4 and default return dialogs instead of Unit; their confirm callbacks
                // are actions 1 and 0.
                return new PaymentPromptDialog(page, new LazyValueFactory(11), new InstallActionHandler(page, 1));
            default:
                return new PaymentDialog(page, new LazyValueFactory(9), new InstallActionHandler(page, 0));
        }
    }
}
