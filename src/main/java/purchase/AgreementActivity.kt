package purchase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.setting.WebViewActivity
import com.galderio.translator.R

/**
 * 协议页：打开 "type" 所指的协议（"zc" 为服务条款）。
 */
class AgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        // The service terms are the only agreement this page is opened for.
        bundle.putString("url", getString(R.string.lumym))
        bundle.putString("title", getString(R.string.sub_user_protocol))
        WebViewActivity.start(this, bundle)
        finish()
    }
}
