package app.di;

import com.google.zxing.ResultPoint;
import java.util.Formatter;

/** ZXing copy (pdf417 DetectionResult, package-private in the served zxing core), moved out of VaultStateChecker, where the shrinker nested it. */
public final class TrellisDecoder {
    public BiometricChecker.SizeSpec sizeSpec;
    public int depth;
    public TrellisColumn[] columns;
    public MinMaxBounds bounds;

    private TrellisDecoder() {
    }

    public TrellisDecoder(BiometricChecker.SizeSpec sizeSpec, MinMaxBounds minMaxBounds) {
        this.sizeSpec = sizeSpec;
        this.depth = sizeSpec.depth;
        this.bounds = minMaxBounds;
        this.columns = new TrellisColumn[this.depth + 2];
    }

    public void prune(TrellisColumn column) {
        if (column != null) {
            EdgeColumn edgeColumn = (EdgeColumn) column;
            BiometricChecker.SizeSpec sizeSpec = this.sizeSpec;
            DateKeyUseCase.DateRecord[] records = edgeColumn.records;
            for (DateKeyUseCase.DateRecord record : edgeColumn.records) {
                if (record != null) {
                    record.lastPosition = record.keyChannel / 30 * 3 + record.bucket / 3;
                }
            }
            edgeColumn.adjustRecords(records, sizeSpec);
            MinMaxBounds minMaxBounds = edgeColumn.bounds;
            ResultPoint ruleEntry = edgeColumn.useHighBounds ? minMaxBounds.highMax : minMaxBounds.lowMin;
            ResultPoint ruleEntry2 = edgeColumn.useHighBounds ? minMaxBounds.highMin : minMaxBounds.lowMax;
            int row = (int) ruleEntry.getY() - edgeColumn.bounds.min;
            int endRow = (int) ruleEntry2.getY() - edgeColumn.bounds.min;
            int lastPosition = -1;
            int runLength = 0;
            int maxRunLength = 1;
            for (; row < endRow; row++) {
                if (records[row] != null) {
                    DateKeyUseCase.DateRecord record = records[row];
                    int step = record.lastPosition - lastPosition;
                    if (step == 0) {
                        runLength++;
                    } else {
                        if (step == 1) {
                            maxRunLength = Math.max(maxRunLength, runLength);
                            lastPosition = record.lastPosition;
                        } else {
                            if (step < 0 || record.lastPosition >= sizeSpec.width || step > row) {
                                records[row] = null;
                                continue;
                            }
                            if (maxRunLength > 2) {
                                step *= maxRunLength - 2;
                            }
                            // A record is dropped when any of the preceding slots it would skip is filled.
                            boolean occupied = step >= row;
                            for (int back = 1; back <= step && !occupied; back++) {
                                occupied = records[row - back] != null;
                            }
                            if (occupied) {
                                records[row] = null;
                                continue;
                            }
                            lastPosition = record.lastPosition;
                        }
                        runLength = 1;
                    }
                }
            }
        }
    }

    public static int assign(int rowNumber, int invalidCount, DateKeyUseCase.DateRecord record) {
        if (record == null) {
            return invalidCount;
        }
        int position = record.lastPosition;
        if (!(position != -1 && record.bucket == position % 3 * 3)) {
            if (rowNumber != -1 && record.bucket == rowNumber % 3 * 3) {
                record.lastPosition = rowNumber;
                invalidCount = 0;
            } else {
                invalidCount++;
            }
        }
        return invalidCount;
    }

    @Override // java.lang.Object
    public final String toString() {
        TrellisColumn[] columns = this.columns;
        TrellisColumn column = columns[0];
        if (column == null) {
            column = columns[this.depth + 1];
        }
        try (Formatter formatter = new Formatter()) {
            for (int row = 0; row < column.records.length; row++) {
                formatter.format("", Integer.valueOf(row));
                for (int i = 0; i < this.depth + 2; i++) {
                    if (this.columns[i] == null) {
                        formatter.format("    |   ");
                    } else {
                        DateKeyUseCase.DateRecord record = this.columns[i].records[row];
                        if (record == null) {
                            formatter.format("    |   ");
                        } else {
                            formatter.format("", Integer.valueOf(record.lastPosition), Integer.valueOf(record.keyChannel));
                        }
                    }
                }
                formatter.format("");
            }
            return formatter.toString();
        }
    }
}
