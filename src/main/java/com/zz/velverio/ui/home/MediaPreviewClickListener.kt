/*
 * Click handler for the media preview screen, where action picks the behaviour. Action 0 steps
 * back, action 1 toggles selection of the current item, and other actions confirm the selection.
 * Selection lives in each item's select flag and in host.selectedCount. Feedback-gallery callers
 * receive the selected URIs as the activity result. Other callers get an import-confirmation
 * window whose buttons route through DialogClickListener.
 */
package com.zz.velverio.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.jaldarex.privatehour.R
import com.hjq.window.EasyWindow

class MediaPreviewClickListener(val host: OperationCountParse, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                with(host) {
                    // Back works in two stages: an open pager is hidden first, and only a press
                    // made with the pager hidden finishes the activity.
                    if (binding.viewPager.isVisible) {
                        hidePreviewPager()
                    } else finish()
                }
            }
            1 -> {
                with(host) {
                    // If currentPosition is out of range nothing is toggled, but the thumbnail
                    // notify and refreshSelectState still run.
                    if (getPagerAdapter().dataList.size > currentPosition) {
                        getPagerAdapter().dataList[currentPosition].select = !getPagerAdapter().dataList[currentPosition].select
                        if (getPagerAdapter().dataList[currentPosition].select) {
                            // selectedCount moves by one in step with the flag just flipped, and
                            // the select icon shows the new state.
                            selectedCount++
                            binding.selectIv.setImageResource(
                                R.drawable.ic_select
                            )
                        } else {
                            selectedCount--
                            binding.selectIv.setImageResource(
                                R.drawable.ic_select_un
                            )
                        }
                    }
                    getThumbAdapter().notifyItemChanged(currentPosition)
                    refreshSelectState()
                }
            }
            else -> {
                with(host) {
                    if (fromType == "feedback_gallery") {
                        // Selected URIs keep list order; with items 0 and 2 selected, the extra
                        // holds those two originalUri values in that order.
                        val selectedUris = mediaList.filter { it.select }.map { it.originalUri }
                        val resultIntent = Intent().apply {
                            putStringArrayListExtra("selected_images", ArrayList(selectedUris))
                        }
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    } else {
                        EasyWindow.with(this).apply {
                            setContentView(R.layout.dialog_file_in)
                            setOutsideTouchable(false)
                            setBackgroundDimAmount(0.5f)
                            findViewById<TextView>(R.id.fileDesTv).text = host.getString(
                                R.string.text_file_des_1,
                                mediaList.filter { it.select }.size
                            )
                            setOnClickListener(
                                R.id.submitTv,
                                DialogClickListener(host, 0)
                            )
                            setOnClickListener(R.id.closeIv, CloseWindowClickListener(4))
                            setOnClickListener(R.id.cancelTv, CloseWindowClickListener(5))
                            setOnClickListener(
                                R.id.cancelTv,
                                DialogClickListener(host, 1)
                            )
                            show()
                        }
                    }
                    return
                }
            }
        }
    }

}
