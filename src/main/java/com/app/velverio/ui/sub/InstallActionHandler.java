/*
 * Bundles the payment callbacks of a DeserializeInstall page into one Function0, chosen by action
 * code. The codes tick the agreement box and start payment, start payment under the
 * retention-dialog entry, report the retention dialog's close, or build a payment dialog. The
 * dialog-building codes return the dialog instead of Unit and wire its confirm to code 1 or code 0
 * on the same page.
 */
package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.keep.bean.Feature;
import com.velverio.utils.PendingEventSet;

import app.ui.prompt.PaymentDialog;
import app.ui.prompt.PaymentPromptDialog;

import kotlin.jvm.functions.Function0;

public final class InstallActionHandler implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final DeserializeInstall page;

    public InstallActionHandler(DeserializeInstall page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DeserializeInstall page = this.page;
        switch (this.action) {
            case 0:
                // Code 0 is the confirm of the dialog built in the default branch, and only it
                // flushes pending events before paying.
                PendingEventSet.flush();
                page.agreeCheckBox().setChecked(true);
                page.startPay(page.entryId, page.isSubscription, page.subConfig);
                return unit;
            case 1:
                page.agreeCheckBox().setChecked(true);
                page.startPay(page.entryId, page.isSubscription, page.subConfig);
                return unit;
            case 2:
                Feature feature = Feature.RetentionDialog;
                page.payHelper().reportPayClick(feature.getEntryId(), page.isSubscription, page.subConfig, page.selectedProduct);
                // Storing the retention entry id means later code that reads page.entryId sees it
                // instead of the page's original entry.
                page.entryId = feature.getEntryId();
                page.startPay(feature.getEntryId(), page.isSubscription, page.subConfig);
                return unit;
            case 3:
                page.payHelper().reportClose(Feature.RetentionDialog.getEntryId(), page.isSubscription, page.subConfig);
                return unit;
            case 4:
                // Returns the dialog rather than Unit, so the caller gets it from invoke; its
                // confirm runs code 1.
                return new PaymentPromptDialog(page, new LazyValueFactory(11), new InstallActionHandler(page, 1));
            default:
                return new PaymentDialog(page, new LazyValueFactory(9), new InstallActionHandler(page, 0));
        }
    }
}
