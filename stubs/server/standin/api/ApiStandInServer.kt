// Stand-in for the app's API server, which this project cannot have: a small HTTP server on this
// machine's loopback. GET /protocol/list serves the agreement links of api-data.json (beside this
// file); POST /feedback keeps each request body as sent and answers with the data file's reply.
package standin.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class ApiStandInServer(dataFile: File = File("stubs/server/api-data.json"), port: Int = 0) : Closeable {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The feedback requests received, in order, as sent. */
    val feedback = CopyOnWriteArrayList<JsonObject>()

    val baseUrl: String
        get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/protocol/list") { exchange ->
            respond(exchange, JsonObject().apply {
                addProperty("code", 200)
                add("data", data["protocols"])
            })
        }
        server.createContext("/feedback") { exchange ->
            feedback.add(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
            respond(exchange, JsonObject().apply {
                addProperty("code", 200)
                add("message", data["feedbackReply"])
            })
        }
        server.start()
    }

    private fun respond(exchange: HttpExchange, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
