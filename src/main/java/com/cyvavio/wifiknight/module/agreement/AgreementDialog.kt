/*
 * Consent dialog that cannot be closed by touching outside or pressing back. Agree saves a true
 * flag in SpUtils, then reports true. Cancel reports false and saves nothing, so any earlier
 * stored value stays.
 */
package com.cyvavio.wifiknight.module.agreement

import android.graphics.Paint
import android.view.KeyEvent
import com.cyvavio.wifiknight.base.BaseDialogFragment
import com.cyvavio.wifiknight.databinding.DialogAgreementBinding
import com.cyvavio.wifiknight.utils.SpUtils

/**
 * Only the caller's constructor call sets the listener; an instance built with no arguments
 * reports no result.
 */
class AgreementDialog(private var resultListener: ((Boolean) -> Unit)? = null) :
    BaseDialogFragment<DialogAgreementBinding>() {

    override fun DialogAgreementBinding.initView() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returning true consumes every back key event, so back never reaches the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK){
                true
            }else{
                false
            }
        }

        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.launch(context)
        }
        tvAgree.setOnClickListener {
            // The flag is written before the listener runs, so the listener can already read it.
            SpUtils.put("key_agreement_state", true)
            resultListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        tvCancel.setOnClickListener {
            resultListener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {
    }
}
