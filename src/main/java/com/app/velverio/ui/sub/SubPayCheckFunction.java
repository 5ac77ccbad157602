/*
 * Pay page actions for BodyResumeCleanProperty. They read the owner's entryId, isSubscription,
 * subConfig and selectedProduct, and the retention branch also writes entryId. Cases 0 and 1 only
 * build and return dialogs. Reporting and startPay happen later, when the instance built with the
 * matching index is invoked.
 */
package com.app.velverio.ui.sub;

import com.jaldarex.privatehour.keep.bean.Feature;
import com.velverio.utils.PendingEventSet;


import app.ui.prompt.PaymentDialog;
import app.ui.prompt.PaymentPromptDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * BodyResumeCleanProperty version of the payment dialog actions. The prompt dialog confirms through
 * index 2, and the payment dialog confirms through index 5, which is the default branch.
 */
public final class SubPayCheckFunction implements Function0 {
   public final int index;
   public final BodyResumeCleanProperty owner;

   public SubPayCheckFunction(BodyResumeCleanProperty owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      BodyResumeCleanProperty activity = this.owner;
      switch (this.index) {
         case 0:
            // LazyValueFactory(4) returns plain Unit, while the payment dialog's
            // LazyValueFactory(5) reports a cancel before returning Unit.
            return new PaymentPromptDialog(activity, new LazyValueFactory(4), new SubPayCheckFunction(activity, 2));
         case 1:
            return new PaymentDialog(activity, new LazyValueFactory(5), new SubPayCheckFunction(activity, 5));
         case 2:
            // The agreement box is ticked before startPay, which uses the owner's current entryId,
            // isSubscription and subConfig.
            activity.agreeCheckBox().setChecked(true);
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
         case 3:
            Feature feature = Feature.RetentionDialog;
            // The click is reported before entryId is replaced, and startPay then receives that
            // same retention entry id.
            activity.payHelper().reportPayClick(feature.getEntryId(), activity.isSubscription, activity.subConfig, activity.selectedProduct);
            activity.entryId = feature.getEntryId();
            activity.startPay(feature.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
         case 4:
            // This branch only reports the close. entryId is left unchanged and no payment starts.
            activity.payHelper().reportClose(Feature.RetentionDialog.getEntryId(), activity.isSubscription, activity.subConfig);
            return unit;
         default:
            // Indexes 5 and above land here, so any of them reports a confirm, ticks the box and
            // starts pay.
            PendingEventSet.reportConfirm();
            activity.agreeCheckBox().setChecked(true);
            activity.startPay(activity.entryId, activity.isSubscription, activity.subConfig);
            return unit;
      }
   }
}
