/*
 * Shows a list of PushMessage items below a header, inside a refresh layout that only supports
 * load-more, and fills it from HomeViewModel's state flow. initViews wires the back button,
 * load-more listener, decoration and adapters, starts collecting viewModel.state, and only then
 * asks for page 1. Each state ends the load-more animation. ShowErrorEvent and ShowMsgList replace
 * the adapter's items, and ShowMsgList also decides whether load-more stays on. ShowEmptyEvent and
 * the initial null state fall into the empty else branch and leave the list as it was.
 */
package app.home2

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.concurrent.ViewUtils
import app.concurrent.launchRepeatOnLifecycle
import app.decoration.PaddingItemDecoration
import app.translation.ContactUsRepository
import app.ui.WindowInsetsHandler
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.common.library.adapter.expand.ExpandAdapter
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.databinding.AogpbBinding
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.launch
import support.ContactDialogClick
import support.ContactFinishOnClick
import support.ContactScopeInit
import support.PushMessageClickListener
import support.PushMessageItemBinder

class HelpActivity : BaseBindingActivity<AogpbBinding>(R.layout.aogpb) {

    companion object {
        const val ZERO = 0
    }

    var savedTitle: String? = null
    var savedContent: String? = null
    val viewModel: HomeViewModel by viewModels()
    /**
     * The delegate's Lazy is kept separately so itemAdapter below can be declared through it.
     */
    private val adapterLazy = lazy { ItemAdapter<PushMessage>() }
    val listenerLazy = lazy { PushMessageItemBinder() }
    val itemAdapter: ItemAdapter<PushMessage> by adapterLazy
    val pageState = ContactUsRepository()

    override fun initViews() {
        // 收集数据
        lifecycleScope.launchRepeatOnLifecycle(
            this,
            Lifecycle.State.RESUMED,
            ContactScopeInit(this)
        )

        binding?.backButton?.let { ViewUtils.setClickListener(it, ContactFinishOnClick(this)) }

        binding?.refreshLayout?.apply {
            // Pull-to-refresh stays off for good, while load-more starts on and is later turned
            // off by ShowMsgList when isNoMoreData is true.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(WindowInsetsHandler(this@HelpActivity, 4))
        }

        binding?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(context)
            val decoration = PaddingItemDecoration(context)
            // All flags and the total padding of 10 are set before build(), whose result is what
            // gets attached.
            decoration.mPaddingFirst = true
            decoration.setPaddingTotal(10)
            decoration.mPaddingLast = true
            decoration.mPaddingBetween = true
            decoration.build().attachTo(this)
            // The RecyclerView gets the wrapping ExpandAdapter so the header sits above the items,
            // but data and the item click listener go to itemAdapter.
            val expandAdapter = ExpandAdapter(itemAdapter)
            // header layout
            val header = LayoutInflater.from(context).inflate(R.layout.layout_help_header, this, false)
            ViewUtils.setClickListener(header, ContactDialogClick(this@HelpActivity))
            expandAdapter.addHeader(header)
            // The PushMessage binder is registered before the adapter is set on the view.
            itemAdapter.registerBinder(
                PushMessage::class.java,
                listenerLazy.value
            )
            itemAdapter.onItemClickListener = PushMessageClickListener(this@HelpActivity, this)
            this.adapter = expandAdapter
        }

        // 监听页面状态
        lifecycleScope.launch {
            viewModel.state.collect { uiState ->
                binding?.refreshLayout?.finishLoadMore()
                when (uiState) {
                    is HomeUiState.ShowErrorEvent -> {
                        itemAdapter.setItems(uiState.mList)
                    }

                    is HomeUiState.ShowMsgList -> {
                        itemAdapter.setItems(uiState.mList)
                        binding?.refreshLayout?.setEnableLoadMore(!uiState.isNoMoreData)
                    }

                    else -> {

                    }
                }
            }
        }

        // loadMessages takes the page as an argument and never reads page, so both are set to 1
        // here.
        viewModel.page = 1
        viewModel.loadMessages(1)
    }

}
