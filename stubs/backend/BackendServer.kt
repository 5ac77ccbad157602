// Stand-in for the app's backend, which is not available here: a small HTTP server on this machine
// that keeps what the app sends and answers from its own data. Tests and the start runner start it;
// it points the app at itself through the system property privatehour.base_url.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer private constructor() {

    /** One request the app sent: its path and body. */
    class Request(val path: String, val query: String?, val body: ByteArray) {
        val json: JSONObject by lazy { if (body.isEmpty()) JSONObject() else JSONObject(String(body)) }
    }

    /** Every request received, oldest first. */
    val requests = CopyOnWriteArrayList<Request>()

    /** Remote config entries by id, as the JSON text the app parses. */
    val configs = ConcurrentHashMap<String, String>()

    /** The user's fields that config answers carry. */
    val user = JSONObject()

    /** The feedback forms received: createTime, issueType, status (0 open, 1 done) and the form. */
    val feedbacks = CopyOnWriteArrayList<JSONObject>()

    /** The feedback sessions' messages: issueType, content, createTime, msgType, senderId (0 service). */
    val messages = CopyOnWriteArrayList<JSONObject>()

    /** The uploaded files by their path on this server. */
    val uploads = ConcurrentHashMap<String, ByteArray>()

    /** When set, every API call answers with this HTTP status and no data. */
    @Volatile var failWith: Int? = null

    private val routes = ConcurrentHashMap<String, (Request) -> Any?>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        reset()
        route("api/config") { config(it.json) }
        route("api/log") { null }
        route("api/order") { order(it.json) }
        route("api/video/list") { amateurVideos }
        route("api/feedback/submit") { submitFeedback(it.json) }
        route("api/feedback/history") { history() }
        route("api/feedback/message/send") { sendMessages(it.json) }
        route("api/feedback/message/query") { queryMessages(it.json) }
        route("api/upload") { upload(it) }
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    /** Answers POSTs to path (without the leading slash) with handler's data. */
    fun route(path: String, handler: (Request) -> Any?) {
        routes[path] = handler
    }

    /** The bodies of the requests sent to path. */
    fun received(path: String): List<JSONObject> = requests.filter { it.path == path }.map { it.json }

    /** Back to the server's own data, with nothing received. */
    fun reset() {
        requests.clear()
        failWith = null
        configs.clear()
        configs["all_paid_open"] = """{"paid_switch":true}"""
        configs["all_paid_sku"] = """{"products":[{"id":2,"amount":30.0,"cycle":1,"storeCode":"month","storeName":"月会员","tag":1,"originalPrice":50.0,"paySuccessData":30},{"id":4,"amount":98.0,"cycle":3,"storeCode":"year","storeName":"年会员","tag":0,"originalPrice":168.0,"paySuccessData":365},{"id":5,"amount":20.0,"cycle":1,"storeCode":"month_retain","storeName":"月会员","tag":0,"originalPrice":30.0,"paySuccessData":30}],"coupon_sku":[],"sku_ab":"server"}"""
        configs["all_enter_process"] = """{"enterpage_ab":"server","enterpage_switch":false}"""
        configs["all_feedbeek"] = """{"feedback_ab":"server","real_name_switch":false}"""
        configs["all_ad_id_style"] = """{"app_id":"ad_app_1","ad_id":[{"splash":"splash_1","reward":"reward_1","interstitial":"interstitial_1","flow":"flow_1"}]}"""
        // The bundled styles of the five entries, with ads switched on for entry 1.
        configs["all_paid_style"] = """{"style_ab":"a","sub_config":[
            {"entry_id":1,"sub_close":1,"sub_sku":[2,4],"sub_style":0,"retain_switch":true,"retain_sku":[5],"coupon_sku":[],"switch":true,"ad_switch":true},
            {"entry_id":2,"sub_close":1,"sub_sku":[2,4],"sub_style":0,"retain_switch":true,"retain_sku":[5],"coupon_sku":[],"switch":true,"ad_switch":false},
            {"entry_id":3,"sub_close":1,"sub_sku":[2,4],"sub_style":0,"retain_switch":true,"retain_sku":[5],"coupon_sku":[],"switch":true,"ad_switch":false},
            {"entry_id":4,"sub_close":1,"sub_sku":[2,4],"sub_style":0,"retain_switch":false,"retain_sku":[5],"coupon_sku":[],"switch":true,"ad_switch":false},
            {"entry_id":5,"sub_close":1,"sub_sku":[5],"sub_style":0,"retain_switch":false,"retain_sku":[5],"coupon_sku":[],"switch":true,"ad_switch":false}]}"""
        for (key in user.keys().asSequence().toList()) user.remove(key)
        feedbacks.clear()
        messages.clear()
        uploads.clear()
        user.put("channel", "store").put("userId", "10086").put("campaign", "").put("country", "CN")
            .put("userVipTag", 0).put("userShowXspTag", 0)
        payWay = "alipay"
        amateurVideos = JSONArray()
        for (id in 1..3) {
            amateurVideos.put(JSONObject().put("id", id).put("appId", 1).put("vedioName", "素人视频 $id")
                .put("vedioUrl", "${baseUrl}media/amateur_$id.mp4").put("createTime", 1700000000000L + id)
                .put("vedioTime", "00:0$id:00"))
        }
        media = ConcurrentHashMap()
    }

    private fun config(param: JSONObject): JSONObject {
        val beans = JSONArray()
        for (id in param.optString("configIds").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            configs[id]?.let { beans.put(JSONObject().put("id", id).put("jsonContent", it)) }
        }
        val extend = JSONObject()
        for (field in param.optString("fields").split(',')) {
            val name = field.trim().substringAfterLast('.')
            if (user.has(name)) extend.put(name, user.get(name))
        }
        return JSONObject().put("configBeans", beans).put("extendJson", extend)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val request = Request(path, exchange.requestURI.rawQuery, exchange.requestBody.readBytes())
        requests.add(request)
        val (status, body, type) = when {
            path.startsWith("h5/") -> Triple(200, "<html><body><h1>$path</h1></body></html>".toByteArray(), "text/html")
            path.startsWith("files/") && uploads.containsKey(path) -> Triple(200, uploads[path]!!, "application/octet-stream")
            failWith != null -> Triple(failWith!!, ByteArray(0), "application/json")
            else -> {
                val handler = routes[path]
                if (handler == null) Triple(404, ByteArray(0), "application/json")
                else {
                    val data = try {
                        handler(request)
                    } catch (e: Exception) {
                        e
                    }
                    val answer = if (data is Exception) JSONObject().put("code", 1).put("msg", data.toString())
                    else JSONObject().put("code", 0).put("msg", "ok").put("data", data ?: JSONObject.NULL)
                    Triple(200, answer.toString().toByteArray(), "application/json")
                }
            }
        }
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    /** How orders are paid: "alipay" in the pay SDK, "wx" on a pay web page. */
    @Volatile var payWay = "alipay"

    private var orderCount = 0

    /** An order of one of the server's plans, by its storeCode, at the server's price. */
    private fun order(param: JSONObject): JSONObject {
        val products = JSONObject(configs.getValue("all_paid_sku")).getJSONArray("products")
        val product = (0 until products.length()).map { products.getJSONObject(it) }
            .firstOrNull { it.getString("storeCode") == param.optString("storeCode") }
            ?: throw IllegalArgumentException("no plan ${param.optString("storeCode")}")
        val id = synchronized(this) { ++orderCount }
        val url = if (payWay == "wx") "${baseUrl}h5/pay?order=$id"
        else "order_id=$id&store_code=${product.getString("storeCode")}&amount=${product.getDouble("amount")}"
        return JSONObject().put("wayCode", payWay).put("payUrl", url)
    }

    /** The amateur videos that api/video/list answers. */
    lateinit var amateurVideos: JSONArray

    /** Video files by name, served as they are at media/NAME; an unknown name answers 404. */
    lateinit var media: ConcurrentHashMap<String, ByteArray>

    init {
        server.createContext("/media/") { exchange ->
            val path = exchange.requestURI.path.trimStart('/')
            requests.add(Request(path, exchange.requestURI.rawQuery, ByteArray(0)))
            val body = media[path.removePrefix("media/")]
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            if (body != null) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
    }

    private fun submitFeedback(form: JSONObject): Any? {
        require(form.optInt("issueType") != 0) { "no issue type" }
        feedbacks.add(JSONObject().put("createTime", System.currentTimeMillis()).put("issueType", form.getInt("issueType"))
            .put("status", 0).put("form", form))
        return null
    }

    private fun history() = JSONArray(feedbacks.map {
        JSONObject().put("createTime", it.get("createTime")).put("issueType", it.get("issueType")).put("status", it.get("status"))
    })

    private fun sendMessages(param: JSONObject): Any? {
        val sent = param.getJSONArray("sessionInfo")
        for (i in 0 until sent.length()) {
            val message = sent.getJSONObject(i)
            messages.add(JSONObject().put("issueType", param.getInt("issueType")).put("content", message.optString("content"))
                .put("createTime", message.getLong("createTime")).put("msgType", message.getInt("msgType")).put("senderId", 1))
        }
        return null
    }

    private fun queryMessages(param: JSONObject) = JSONObject().put("messages",
        JSONArray(messages.filter { it.getInt("issueType") == param.getInt("issueType") }.sortedBy { it.getLong("createTime") }))

    /** Keeps the body as a file named by the query's key and answers with its address. */
    private fun upload(request: Request): String {
        val key = request.query?.split('&')?.firstOrNull { it.startsWith("key=") }?.substringAfter('=')
        require(!key.isNullOrEmpty() && request.body.isNotEmpty()) { "empty upload" }
        val path = "files/${uploads.size + 1}-" + URLDecoder.decode(key, "UTF-8").replace(Regex("[^\\w.-]"), "_")
        uploads[path] = request.body
        return baseUrl + path
    }

    companion object {
        /** The server of this run, started on first use on a free port of this machine. */
        val shared: BackendServer by lazy {
            BackendServer().also { System.setProperty("privatehour.base_url", it.baseUrl) }
        }
    }
}
