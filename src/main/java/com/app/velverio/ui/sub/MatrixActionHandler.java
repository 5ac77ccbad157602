/*
 * Bundles the payment callbacks of a ProcessMatrixStartPackage page into one Function0, chosen by
 * action code. Codes 0 and 1 build a payment dialog and return it instead of Unit, wiring its
 * confirm to code 2 or code 3 on the same page. Codes 2 and 3 tick the agreement box and start
 * payment, code 4 pays under the retention-dialog entry, and other codes report the retention
 * dialog's close.
 */
package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.keep.bean.Feature;
import com.velverio.utils.PendingEventSet;

import app.ui.prompt.PaymentDialog;
import app.ui.prompt.PaymentPromptDialog;

import kotlin.jvm.functions.Function0;

public final class MatrixActionHandler implements Function0 {
    // Selects which of the bundled callbacks runs.
    public final int action;
    public final ProcessMatrixStartPackage page;

    public MatrixActionHandler(ProcessMatrixStartPackage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProcessMatrixStartPackage page = this.page;
        switch (this.action) {
            case 0:
                // Its confirm runs code 2, which pays without flushing pending events.
                return new PaymentPromptDialog(page, new LazyValueFactory(14), new MatrixActionHandler(page, 2));
            case 1:
                return new PaymentDialog(page, new LazyValueFactory(15), new MatrixActionHandler(page, 3));
            case 2:
                page.agreeCheckBox().setChecked(true);
                page.startPay(page.entryId, page.isSubscription, page.subConfig);
                return unit;
            case 3:
                // Only code 3, the confirm of the dialog from code 1, flushes pending events
                // before paying.
                PendingEventSet.flush();
                page.agreeCheckBox().setChecked(true);
                page.startPay(page.entryId, page.isSubscription, page.subConfig);
                return unit;
            case 4:
                Feature feature = Feature.RetentionDialog;
                page.payHelper().reportPayClick(feature.getEntryId(), page.isSubscription, page.subConfig, page.selectedProduct);
                // Storing the retention entry id means the pay result reported later by
                // MatrixPayResultCallback uses this entry.
                page.entryId = feature.getEntryId();
                page.startPay(feature.getEntryId(), page.isSubscription, page.subConfig);
                return unit;
            default:
                page.payHelper().reportClose(Feature.RetentionDialog.getEntryId(), page.isSubscription, page.subConfig);
                return unit;
        }
    }
}
