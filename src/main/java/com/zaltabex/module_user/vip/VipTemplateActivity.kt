/*
 * Renders a VIP purchase screen in Compose from view model flows and picks one of two layouts by
 * the template type in the loaded result. It collects the template result, goods list, selected
 * good and button state, and draws only when the result is Success: a full-screen background image
 * with the chosen layout on top. User actions go to the view model (good selection, checkbox, pay
 * channel) or to activity methods (back, protocol, pay). A back press can show a pay dialog once
 * before the activity closes, tracked by a Compose state flag.
 */
package com.zaltabex.module_user.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.dialog.SubscribeDialog
import com.zaltabex.module_user.dialog.VipPayDialog
import com.zaltabex.module_user.network.result.TemplateResult

class VipTemplateActivity : BaseVipActivity() {
    private var dialog: VipPayDialog? = null
    /**
     * Starts true and becomes false once the pay dialog has been shown, so every later back press
     * takes the normal back path.
     */
    private var isFirstLoadDialog by mutableStateOf(true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The flow is collected with a Default initial value, so until it emits a Success the
            // outer when falls to its empty else branch and nothing is drawn.
            val templateResult by viewModel.templateResult.collectAsState(TemplateResult.Default())
            val goodsList by viewModel.goodsList.collectAsState()
            val currentGood by viewModel.currentGood.collectAsState()
            val buttonUiState by viewModel.buttonUiState.collectAsState()

            when (templateResult) {
                is TemplateResult.Success -> {
                    // An explicit cast is needed because templateResult is a delegated property,
                    // which Kotlin cannot smart-cast.
                    val state = templateResult as TemplateResult.Success
                    // This is true only for template type 2 or 5 with a non-empty goods list and a
                    // non-VIP user. For example, type 5 with three goods and a non-VIP user gives
                    // true, while type 1 gives false whatever the goods.
                    val showUpgradeDialog by rememberUpdatedState(
                        newValue = (state.data.template_type == 2 || state.data.template_type == 5) &&
                                goodsList.isNotEmpty() &&
                                !UserInfoUtils.getInstance().isVip
                    )
                    // The effect is keyed on the flag, so the check relaunches only when the
                    // flag's value changes, not on every recomposition. It receives the goods list
                    // as captured at that launch.
                    LaunchedEffect(showUpgradeDialog) {
                        launchVipCheck(goodsList, showUpgradeDialog)
                    }

                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This is drawn first so the template layout sits above it. FillBounds
                        // stretches the image to the box without keeping its aspect ratio.
                        AsyncImage(
                            model = state.data.images.user_bg_background,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // Templates 2 and 5 use the custom layout, 1 and 4 the common one
                        when (state.data.template_type) {
                            // Both layouts receive identical data and callbacks; only the
                            // composable differs. Any other template type, such as 3, leaves just
                            // the background image on screen.
                            2, 5 -> CustomTemplateScreen(
                                data = state.data,
                                currentGood = currentGood,
                                goodsList = goodsList,
                                subscribeButton = buttonUiState.subscribe,
                                aliPayButton = buttonUiState.aliPay,
                                wechatPayButton = buttonUiState.wechatPay,
                                isCheck = buttonUiState.isCheck,
                                payChannel = buttonUiState.payChannel,
                                onBackClick = this@VipTemplateActivity::onBackPressed,
                                onSubscribeClick = {
                                    SubscribeDialog(this@VipTemplateActivity).show()
                                },
                                onProtocolClick = this@VipTemplateActivity::openProtocol,
                                onCheckClick = viewModel::onCheckChanged,
                                onClickGood = viewModel::selectGood,
                                onPayChannelClick = viewModel::setPayChannel,
                                onPayClick = this@VipTemplateActivity::initUpload
                            )

                            1, 4 -> CommonTemplateScreen(
                                data = state.data,
                                currentGood = currentGood,
                                goodsList = goodsList,
                                subscribeButton = buttonUiState.subscribe,
                                aliPayButton = buttonUiState.aliPay,
                                wechatPayButton = buttonUiState.wechatPay,
                                isCheck = buttonUiState.isCheck,
                                payChannel = buttonUiState.payChannel,
                                onBackClick = this@VipTemplateActivity::onBackPressed,
                                onSubscribeClick = {
                                    SubscribeDialog(this@VipTemplateActivity).show()
                                },
                                onProtocolClick = this@VipTemplateActivity::openProtocol,
                                onCheckClick = viewModel::onCheckChanged,
                                onClickGood = viewModel::selectGood,
                                onPayChannelClick = viewModel::setPayChannel,
                                onPayClick = this@VipTemplateActivity::initUpload
                            )

                            else -> {

                            }
                        }
                    }
                }

                else -> {}
            }

        }
    }

    override fun initUpload() {
        val good = viewModel.currentGood.value
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The pay dialog is shown only on the first back press
        if (dialog != null && isFirstLoadDialog) {
            // Showing the dialog and clearing the flag happen together, so a non-null dialog is
            // shown on at most one back press.
            dialog?.let {
                it.show()
                isFirstLoadDialog = false
            }
        } else {
            // This is reached when there is no dialog or it has already been shown once, so the
            // activity's default back handling runs.
            super.onBackPressed()
        }
    }


}
