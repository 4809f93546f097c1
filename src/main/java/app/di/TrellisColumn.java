package app.di;

import java.util.Formatter;

/** ZXing copy (pdf417 DetectionResultColumn, package-private in the served zxing core), moved out of CipherCheck, where the shrinker nested it. */
public class TrellisColumn {
    public AutofillChecker.MinMaxBounds bounds;
    public DateKeyUseCase.DateRecord[] records;

    private TrellisColumn() {
    }

    public TrellisColumn(AutofillChecker.MinMaxBounds minMaxBounds) {
        this.bounds = new AutofillChecker.MinMaxBounds(minMaxBounds);
        this.records = new DateKeyUseCase.DateRecord[(minMaxBounds.max - minMaxBounds.min) + 1];
    }

    // Returns the record for the row, or the nearest one within four rows.
    public final DateKeyUseCase.DateRecord getRecord(int row) {
        DateKeyUseCase.DateRecord record = this.records[row - this.bounds.min];
        if (record != null) {
            return record;
        }
        for (int distance = 1; distance < 5; distance++) {
            int before = row - this.bounds.min - distance;
            if (before >= 0) {
                DateKeyUseCase.DateRecord nearby = this.records[before];
                if (nearby != null) {
                    return nearby;
                }
            }
            int after = row - this.bounds.min + distance;
            DateKeyUseCase.DateRecord[] records = this.records;
            if (after < records.length) {
                DateKeyUseCase.DateRecord nearby = records[after];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    public final DateKeyUseCase.DateRecord[] getRecords() {
        return this.records;
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            DateKeyUseCase.DateRecord[] records = this.records;
            int length = records.length;
            int i = 0;
            int index = 0;
            while (i < length) {
                DateKeyUseCase.DateRecord record = records[i];
                if (record == null) {
                    formatter.format("", Integer.valueOf(index));
                } else {
                    formatter.format("", Integer.valueOf(index), Integer.valueOf(record.lastPosition), Integer.valueOf(record.keyChannel));
                }
                index++;
                i++;
            }
            return formatter.toString();
        }
    }
}
