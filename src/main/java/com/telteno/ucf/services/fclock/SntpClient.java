package com.telteno.ucf.services.fclock;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Worker that asks the server in "key_ntp_server" for the time with one SNTP request (RFC 4330) over
 * UDP, waiting "key_timeout" ms for the answer. Its output is the NTP time ("key_ntp_time") that held
 * at the elapsedRealtime of the request ("key_request_ticks"), which NtpResultObserver passes to
 * NtpClock. A network error asks WorkManager to retry with the request's backoff.
 */
public final class SntpClient extends Worker {

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    public SntpClient(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        String server = getInputData().getString("key_ntp_server");
        int timeout = getInputData().getInt("key_timeout", 10000);
        if (server == null) {
            return ListenableWorker.Result.failure();
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // LI 0, version 3, mode 3 (client)
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(server), NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            if (response.getLength() < NTP_PACKET_SIZE || (mode != 4 && mode != 5)
                    || stratum < 1 || stratum > 15 || transmitTime == 0) {
                return ListenableWorker.Result.failure();
            }
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            Data output = new Data.Builder()
                    .putLong("key_request_ticks", requestTicks)
                    .putLong("key_ntp_time", requestTime + clockOffset)
                    .build();
            return ListenableWorker.Result.success(output);
        } catch (IOException e) {
            return ListenableWorker.Result.retry();
        }
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xff);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xff);
        }
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
