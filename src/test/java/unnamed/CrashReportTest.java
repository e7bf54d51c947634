/*
 * Builds a CrashReport with a mix of set and null fields and expects toBuilder().build() to give a
 * copy that matches it in equals, hashCode and toString. A field that the builder drops or mixes
 * up fails at least one of the three checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class CrashReportTest {
    @Test
    public void toBuilderRebuildsAnEqualReport() {
        CrashReport report = new CrashReport("18.6", "1:app", 4, "uuid", null, "token", null, "42", "1.2", null,
                new FilesPayload("org", List.of()), null);
        CrashReport copy = report.toBuilder().build();
        assertEquals(report, copy);
        assertEquals(report.hashCode(), copy.hashCode());
        assertEquals(report.toString(), copy.toString());
    }
}
