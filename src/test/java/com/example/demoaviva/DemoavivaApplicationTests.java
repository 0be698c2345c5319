/*
 * Starts the whole application with a query as its argument and checks what it prints to standard
 * output. A second test then counts the open database sessions afterwards.
 */
package com.example.demoaviva;

import static org.assertj.core.api.Assertions.assertThat;

import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
@SpringBootTest(args = "SELECT * FROM SLCKPF WHERE ENTITY = '50000123'")
class DemoavivaApplicationTests {

    @Test
    void printsTheRowsTheQueryPicks(CapturedOutput output) {
        // Line separators on both sides make this match a full printed line, so each element's
        // printed text must be exactly this row, with no prefix or suffix.
        assertThat(output.getOut())
                .contains(System.lineSeparator() + "Slckpf(entity=50000123, entityp=CN, company=2, lcksts=L, proctrancd=TA85,"
                        + " user=AJONES, termId=QPADEV0002, transactionTime=142005, transactionDate=20261202, sysjob=QZDASOINIT,"
                        + " sysuser=QUSER, sysnbr=123457, user_profile=LIFEUSR, job_name=LIFEJOB02, datime=2026-12-02 14:20:05)"
                        + System.lineSeparator())
                .doesNotContain("entity=00012345");
    }

    @Test
    void leavesNoConnectionOpen() throws Exception {
        ResultSet sessions = DriverManager.getConnection("jdbc:as400:", "<db-user>", "<db-password>").createStatement()
                .executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
        // A count of exactly 1 is this query's own session, so any connection the application left
        // open would make the count higher. An empty result also fails, because next() returns
        // false.
        assertThat(sessions.next() && sessions.getInt(1) == 1).isTrue();
    }
}
