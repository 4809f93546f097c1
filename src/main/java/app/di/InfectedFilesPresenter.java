package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InfectedFilesPresenter extends UseCase {
   private final AntiVirusEngine antiVirusEngine;
   private LiveData<ScanResult> scanResult;
    private static char[] table;
    private static char modulus;
    private static int counter;
    private static int savedCounter;
    static {
        initTables();
        counter = 1;
        int step = savedCounter + 77;
        counter = step % 128;
        if ((step % 2 == 0 ? 56 : 9) == 56) {
            int length = ((Object[]) null).length;
        }
    }
    public InfectedFilesPresenter(AntiVirusEngine antiVirus) {
        super();
        Intrinsics.checkNotNull(antiVirus, "antiVirus");
        antiVirusEngine = antiVirus;
    }

   @Override
   public final void execute(Object param) {
        int step = savedCounter + 113;
        counter = step % 128;
      if ((step % 2 == 0 ? 0 : 1) != 0)
          observe((List<InfectedFile>) param);
      else {
          observe((List<InfectedFile>) param);
          int unused = 39 / 0;
      }
        int next = counter + 71;
        savedCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int unused = 73 / 0;
    }

    private void observe(List<InfectedFile> parameters) {
        int step = counter + 73;
        savedCounter = step % 128;
        int parity = step % 2;
        int missingFlag = 1;
        release: {
            LiveData<ScanResult> previous;
            if (parity != 0) {
                Intrinsics.checkNotNull(parameters, "parameters");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decode((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 116,
                        new char[117], (byte) (10 % Color.green(1)))
                        .intern();
                previous = this.scanResult;
                if (previous == null) {
                    break release;
                }
            } else {
                Intrinsics.checkNotNull(parameters, "parameters");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decode(27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        new char[27], (byte) (125 - Color.green(0)))
                        .intern();
                previous = this.scanResult;
                if (previous == null) {
                    break release;
                }
            }
            int next = counter + 11;
            savedCounter = next % 128;
            // Detach the previously observed scan result before observing a new one
            LiveData<ScanResult> source;
            if ((next % 2 != 0 ? 88 : 48) != 88) {
                source = previous;
                if ((source != null ? 0 : missingFlag) != 0) {
                    break release;
                }
            } else {
                source = previous;
                int present;
                int length = ((Object[]) null).length;
                present = source == null ? 0 : missingFlag;
                if (present == 0) {
                    break release;
                }
            }
            result.removeSource(source);
            int after = savedCounter + 111;
            counter = after % 128;
            int afterParity = after % 2;
        }
        LiveData<ScanResult> list = antiVirusEngine.scan(parameters);
        InfectedFilesPresenter presenter = this;
          result.addSource(list, value -> {
              int tick = counter + 81;
              savedCounter = tick % 128;
              int tickParity = tick % 2;
              publishResult(presenter, (ScanResult) value);
              int tock = counter + 45;
              savedCounter = tock % 128;
              if ((tock % 2 != 0 ? 1 : 0) != 1) {
                  return;
              }
              int unused = 94 / 0;
          });
        this.scanResult = list;
    }

    private static final void publishResult(InfectedFilesPresenter presenter, ScanResult result) {
        Intrinsics.checkNotNull(presenter, "");
        presenter.result.setValue(new Result.Success(result));
        int step = savedCounter + 53;
        counter = step % 128;
        int parity = step % 2;
    }

    // Decodes a string by looking up character pairs in a square table
    private static String decode(int length, char[] input, byte offset)
    {
        String result;
        synchronized (CipherState4.lock) {
            char[] lookup = table;
            char size = modulus;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = input[CipherState4.index];
                    CipherState4.second = input[CipherState4.index + 1];

                    if (CipherState4.first == CipherState4.second) {
                        decoded[CipherState4.index] = (char) (CipherState4.first - offset);
                        decoded[CipherState4.index + 1] = (char) (CipherState4.second - offset);
                    } else {
                        CipherState4.firstRow = CipherState4.first / size;
                        CipherState4.firstColumn = CipherState4.first % size;
                        CipherState4.secondRow = CipherState4.second / size;
                        CipherState4.secondColumn = CipherState4.second % size;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = (CipherState4.firstRow + size - 1) % size;
                            CipherState4.secondRow = (CipherState4.secondRow + size - 1) % size;
                            int firstIndex = CipherState4.firstRow * size + CipherState4.firstColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.secondColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = (CipherState4.firstColumn + size - 1) % size;
                            CipherState4.secondColumn = (CipherState4.secondColumn + size - 1) % size;
                            int firstIndex = CipherState4.firstRow * size + CipherState4.firstColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.secondColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        } else {
                            int firstIndex = CipherState4.firstRow * size + CipherState4.secondColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.firstColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
    static void initTables()
    {
        table = new char[]{};
        modulus = '\u0005';
    }

}
