/*
 * Connects the client to the remote service and reacts to the connection lifecycle. On connect it
 * starts one queue worker on a single-thread executor, seeded with the client's current
 * categories, unless a worker already exists. On disconnect it unbinds the client. Both callbacks
 * lock this session, the same lock the client holds while unbinding, and the connect path then
 * also takes the queue lock. A private decode helper turns int arrays into strings through a
 * sixteen-round keyed mix.
 */
package app.di;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;

import java.util.Collection;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceSession extends SpApiConnector {
    private static int[] encodedInts = new int[]{
            1310247495,
            -1990133829,
            -840919365,
            -829586593,
            -1784478275,
            -1448626221,
            -1139298175,
            -1659085399,
            416157911,
            165554519,
            1704869385,
            29857037,
            1046466492,
            -1394402955,
            -1661842613,
            -382557343,
            1315484460,
            1635096425
    };

    /**
     * Back-reference used to reach the client's queue and categories and to unbind on disconnect.
     */
    private SafeBrowsingClient client;

    ServiceSession(String[] credentials, String dm, String ua, SafeBrowsingClient client, Context context) {
        super(context, credentials, dm, ua);
        this.client = client;
    }

    @Override
    public final void onConnected(RemoteService remoteService) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(remoteService, "orsp");
            int[] encoded = {-2105186928, 626736354, -487626465, 649518659, 635550710, 1152599481, 21392195, -89683766, -2042297897, -744376699};
            float minVolume = AudioTrack.getMinVolume();
            decode(encoded, 17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            // Categories are taken fresh at connect time, so a new worker starts with the client's
            // current set.
            RequestQueue queue = SafeBrowsingClient.getRequestQueue(client);
            Collection<String> collectCategories = client.collectCategories();
            synchronized (queue) {
                // Guarded so that a repeated connect keeps the running worker. A new worker gets a
                // cleared in-flight set and its own single-thread executor, and it is stored on
                // the queue before it starts.
                if (queue.worker == null) {
                    queue.inFlight.clear();
                    queue.executor = Executors.newSingleThreadExecutor();
                    RequestQueue.QueueWorker queueWorker = queue.new QueueWorker(remoteService, collectCategories);
                    queue.worker = queueWorker;
                    queue.executor.execute(queueWorker);
                }
            }
        }
    }

    @Override
    public final void onDisconnected() {
        synchronized (this) {
            decode(new int[]{-2105186928, 626736354, -487626465, 649518659, 635550710, 1152599481,
                    21392195, -89683766, -2042297897, -744376699}, Color.argb(0, 0, 0, 0) + 17).intern();
            // Unbinding sets the client stopped and shuts its queue down, so the next fetch binds
            // again.
            client.unbind();
        }
    }

    // Decodes an obfuscated string constant, two ints per round, using encodedInts as round keys.
    private static String decode(int[] input, int length) {
        // Works on blocks of two ints, split into a left and right 32-bit half, with all round
        // state held in shared static fields under one lock.
        synchronized (WordMixer.lock) {
            char[] outputChars = new char[4];
            char[] characters = new char[input.length << 1];
            // Cloned so that reversing the keys never changes the shared table. Reversing once
            // before and once after each block leaves the keys in their original order for the
            // next block.
            int[] keys = encodedInts.clone();
            WordMixer.position = 0;
            while (WordMixer.position < input.length) {
                outputChars[0] = (char) (input[WordMixer.position] >> 16);
                outputChars[1] = (char) input[WordMixer.position];
                outputChars[2] = (char) (input[WordMixer.position + 1] >> 16);
                outputChars[3] = (char) input[WordMixer.position + 1];
                WordMixer.left = (outputChars[0] << 16) + outputChars[1];
                WordMixer.right = (outputChars[2] << 16) + outputChars[3];
                WordMixer.reverse(keys);
                // Each of the sixteen rounds XORs left with the round key, mixes left into right,
                // then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    WordMixer.left ^= keys[i];
                    WordMixer.right ^= WordMixer.mix(WordMixer.left);
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }
                // Undoes the last round's swap, then XORs in the two final keys, 16 and 17.
                int temp = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = temp;
                WordMixer.right ^= keys[16];
                WordMixer.left ^= keys[17];
                outputChars[0] = (char) (WordMixer.left >>> 16);
                outputChars[1] = (char) WordMixer.left;
                outputChars[2] = (char) (WordMixer.right >>> 16);
                outputChars[3] = (char) WordMixer.right;
                WordMixer.reverse(keys);
                characters[WordMixer.position << 1] = outputChars[0];
                characters[(WordMixer.position << 1) + 1] = outputChars[1];
                characters[(WordMixer.position << 1) + 2] = outputChars[2];
                characters[(WordMixer.position << 1) + 3] = outputChars[3];
                WordMixer.position += 2;
            }
            // Each pair of ints yields four chars, so the input length must be even. The result is
            // cut to length chars; for example, 10 ints give 20 chars, and a length of 17 keeps
            // the first 17.
            return new String(characters, 0, length);
        }
    }
}
