package com.cs.wallpapers.cherry

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Serves a real JPEG at /wallpaper.jpg, with Range requests; any other path is 404. */
class ImageServer : Closeable {
    val jpeg: ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(320, 480, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 320) for (y in 0 until 480) image.setRGB(x, y, (x * 7919 + y * 104729) and 0xFFFFFF)
        ImageIO.write(image, "jpg", out)
    }.toByteArray()

    /** The Range header of each request for the image ("" when none). */
    val ranges = CopyOnWriteArrayList<String>()

    /** Each request for the image waits here once it is counted, until the test lets it go on. */
    @Volatile var hold = CountDownLatch(0)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path != "/wallpaper.jpg") {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val range = exchange.requestHeaders.getFirst("Range").orEmpty()
                ranges.add(range)
                hold.await(10, TimeUnit.SECONDS)
                val from = Regex("bytes=(\\d+)-").find(range)?.groupValues?.get(1)?.toInt() ?: 0
                if (range.isNotEmpty()) {
                    exchange.responseHeaders.add("Content-Range", "bytes $from-${jpeg.size - 1}/${jpeg.size}")
                }
                exchange.sendResponseHeaders(if (range.isEmpty()) 200 else 206, (jpeg.size - from).toLong())
                exchange.responseBody.use { it.write(jpeg, from, jpeg.size - from) }
            }
            exchange.close()
        }
        server.start()
    }

    fun url(path: String = "wallpaper.jpg") = "http://localhost:${server.address.port}/$path"

    override fun close() = server.stop(0)
}
