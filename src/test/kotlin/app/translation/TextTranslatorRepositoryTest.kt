package app.translation

import app.network.BaseUrls
import com.galderio.translator.entity.TextTranslatorRequestParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServer

/** Text translation (J03) through the app's Retrofit client and the translation server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextTranslatorRepositoryTest {

    @After
    fun stopServer() = LocalServer.stop()

    private fun translate(text: String, target: String): String = runBlocking {
        var answer = ""
        TextTranslatorRepository().translate(
            TextTranslatorRequestParams("zh", target, text),
            { answer = it.targetContent },
            { code, message -> answer = "error $code $message" }
        )
        answer
    }

    @Test
    fun translatesThroughTheServer() {
        BaseUrls.baseUrl = LocalServer.start(0)

        assertEquals(LocalServer.mark("en", "你好"), translate("你好", "en"))
        assertEquals(LocalServer.mark("ja", "早上好"), translate("早上好", "ja"))
    }

    @Test
    fun unreachableServerReportsTheNetworkError() {
        BaseUrls.baseUrl = LocalServer.start(0)
        LocalServer.stop()

        assertEquals("error -1 网络异常", translate("你好", "en"))
    }
}
