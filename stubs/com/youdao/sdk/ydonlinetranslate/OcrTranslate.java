// Stand-in for the Youdao OCR translator (com.youdao.sdk.ydonlinetranslate.OcrTranslate).
// The cloud OCR is replaced by Debian's tesseract (packages tesseract-ocr, tesseract-ocr-eng,
// tesseract-ocr-chi-sim): it reads the words and their boxes from the picture sent; the words of
// one line, in box order, make one region, and a region's translation is the marked echo of
// server.LocalServer for the requested target. The "rendered" picture is the picture sent.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.LocalServer;

public class OcrTranslate {
    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public OcrTranslateParameters getParameters() {
        return parameters;
    }

    /** Answers through [listener] from a worker thread, as the SDK does; an empty picture is an input error. */
    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        if (base64Image == null || base64Image.isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            return;
        }
        new Thread(() -> {
            List<OCRTranslateResult.Region> regions;
            try {
                regions = read(Base64.getDecoder().decode(base64Image));
            } catch (Exception e) {
                listener.onError(TranslateErrorCode.UNKNOWN, requestId);
                return;
            }
            listener.onResult(new OCRTranslateResult(regions, base64Image), base64Image, requestId);
        }, "ocr-lookup").start();
    }

    private List<OCRTranslateResult.Region> read(byte[] picture) throws Exception {
        File file = File.createTempFile("ocr", ".jpg");
        try {
            Files.write(file.toPath(), picture);
            ProcessBuilder builder = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng", "tsv");
            // One thread: tesseract's OpenMP threads crawl on a busy machine.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // TSV rows of level 5 are words: block, paragraph and line numbers, box (left, top, width, height), text.
            Map<String, StringBuilder> lines = new TreeMap<>();
            Map<String, Integer> tops = new TreeMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] c = row.split("\t", -1);
                    if (c.length < 12 || !"5".equals(c[0]) || c[11].trim().isEmpty()) {
                        continue;
                    }
                    String key = c[2] + "." + c[3] + "." + c[4];
                    StringBuilder line = lines.computeIfAbsent(key, k -> new StringBuilder());
                    String word = c[11].trim();
                    // Latin words are spaced; Chinese characters come as separate words and are not.
                    if (line.length() > 0 && isLatin(line.charAt(line.length() - 1)) && isLatin(word.charAt(0))) {
                        line.append(' ');
                    }
                    line.append(word);
                    tops.merge(key, Integer.parseInt(c[7]), Math::min);
                }
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract failed");
            }
            List<String> keys = new ArrayList<>(lines.keySet());
            keys.sort((a, b) -> Integer.compare(tops.get(a), tops.get(b)));
            String target = parameters.getTo().getCode();
            List<OCRTranslateResult.Region> regions = new ArrayList<>();
            for (String key : keys) {
                String text = lines.get(key).toString();
                regions.add(new OCRTranslateResult.Region(text, LocalServer.mark(target, text)));
            }
            return regions;
        } finally {
            file.delete();
        }
    }

    private static boolean isLatin(char c) {
        return c < 0x2E80;
    }
}
