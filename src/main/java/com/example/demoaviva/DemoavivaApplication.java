/*
 * Spring Boot entry point that, at startup, passes its command-line arguments to
 * Life400DBConnection.getDataFromDB and prints each returned element on its own line.
 */
package com.example.demoaviva;

import com.example.demoaviva.util.Life400DBConnection;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class DemoavivaApplication {

    public static void main(String[] args) {
        SpringApplication.run(DemoavivaApplication.class, args);
    }

    @Bean
    CommandLineRunner printSlckpf(Life400DBConnection life400DBConnection) {
        // Arguments are joined with single spaces, so the arguments SELECT, * and FROM X arrive as
        // "SELECT * FROM X".
        return args -> life400DBConnection.getDataFromDB(String.join(" ", args)).forEach(System.out::println);
    }
}
