/*
 * Classifies single characters into types and decides which type may come directly after which.
 * getType returns the first constant, in declaration order, whose isThisType accepts the
 * character, ending with NULL, which accepts every character. Each constant owns one bit, 1
 * shifted by its position. Its affinity is the OR of the bits of the types allowed right before
 * it, and follows tests the preceding type's bit against that mask. Each constant builds its
 * affinity on first use and caches it.
 */
package com.huawei.hiscenario.create.view;

enum CharType {
    /**
     * Digits and letters share the same mask, so either may follow the other or itself, and
     * neither may follow EN_SPACE.
     */
    DIGIT(0) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_LEFT_BRACE);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return '0' <= currentChar && currentChar <= '9';
        }
    },

    LETTER(1) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_LEFT_BRACE);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return ('a' <= currentChar && currentChar <= 'z')
                || ('A' <= currentChar && currentChar <= 'Z');
        }
    },

    CH_LEFT_BRACE(2) {
        @Override
        public int getAffinityImpl() {
            // A zero mask makes follows false for every preceding type, so no type may come right
            // before these opening marks.
            return 0;
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == '（' || currentChar == '‘' || currentChar == '“';
        }
    },

    CH_RIGHT_BRACE(3) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_PUNCTUATION, CH_LEFT_BRACE, CH_RIGHT_BRACE, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == '）' || currentChar == '’' || currentChar == '”';
        }
    },

    EN_LEFT_BRACE(4) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_PUNCTUATION, CH_LEFT_BRACE);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == '(';
        }
    },

    EN_RIGHT_BRACE(5) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_PUNCTUATION, CH_LEFT_BRACE, CH_RIGHT_BRACE, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == ')';
        }
    },

    EN_STRIKE_THROUGH(6) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION, CH_PUNCTUATION, CH_LEFT_BRACE);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == '-';
        }
    },

    EN_PUNCTUATION(7) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_LEFT_BRACE, EN_SPACE, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == ':' || currentChar == '%' || currentChar == '.';
        }
    },

    CH_PUNCTUATION(8) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_LEFT_BRACE, EN_SPACE, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == '，' || currentChar == '。' || currentChar == '：';
        }
    },

    EN_COMMA(9) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_LEFT_BRACE, EN_SPACE, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == ',';
        }
    },

    EN_SPACE(10) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(DIGIT, LETTER, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_LEFT_BRACE, UG_LETTERS, CN_LETTERS, NULL);
        }

        @Override
        public boolean isThisType(char currentChar) {
            return currentChar == ' ';
        }
    },

    UG_LETTERS(11) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(UG_LETTERS, DIGIT, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_RIGHT_BRACE, NULL);
        }

        // The char is widened to double before comparing; every char converts exactly, so the four
        // pairs act as inclusive ranges of code units.
        private static final double VALUE_0600 = 0x0600;
        private static final double VALUE_06FF = 0x06FF;
        private static final double VALUE_0750 = 0x0750;
        private static final double VALUE_077F = 0x077F;
        private static final double VALUE_FB50 = 0xFB50;
        private static final double VALUE_FDFF = 0xFDFF;
        private static final double VALUE_FE70 = 0xFE70;
        private static final double VALUE_FEFF = 0xFEFF;

        @Override
        public boolean isThisType(char currentChar) {
            double value = currentChar;
            return (VALUE_0600 <= value && value <= VALUE_06FF) ||
                (VALUE_0750 <= value && value <= VALUE_077F ) ||
                (VALUE_FB50 <= value && value <= VALUE_FDFF ) ||
                (VALUE_FE70 <= value && value <= VALUE_FEFF );
        }
    },

    CN_LETTERS(12) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(CN_LETTERS, EN_LEFT_BRACE, EN_RIGHT_BRACE, EN_PUNCTUATION,
                CH_PUNCTUATION, CH_RIGHT_BRACE, NULL);
        }

        private static final double VALUE_0F00 = 0x0F00;
        private static final double VALUE_0FFF = 0x0FFF;

        @Override
        public boolean isThisType(char currentChar) {
            double value = currentChar;
            return (VALUE_0F00 <= value && value <= VALUE_0FFF);
        }
    },

    /**
     * Position 30 gives bit 1 << 30, the highest bit any constant uses.
     */
    NULL(30) {
        @Override
        public int getAffinityImpl() {
            return makeAffinity(EN_LEFT_BRACE, CH_LEFT_BRACE);
        }

        @Override
        public boolean isThisType(char currentChar) {
            // Accepting everything makes NULL the catch-all, so it has to stay the last constant
            // for getType to try the others first.
            return true;
        }
    },

    ;

    private final int mAffinityBit;

    /**
     * The sentinel is bit 31 alone; no position exceeds 30, so no computed mask can equal it, and
     * a computed mask of 0 is cached like any other.
     */
    private static final int AFFINITY_NOT_READY = 0x80000000;

    private int mAffinity = AFFINITY_NOT_READY;

    abstract public int getAffinityImpl();

    abstract public boolean isThisType(char currentChar);

    CharType(int position) {
        // Positions must be distinct and below 31 so bits neither collide nor reach the sentinel's
        // bit.
        mAffinityBit = 1 << position;
    }

    private int getAffinity() {
        // Deferred to the first call because, during enum initialization, a constant created
        // earlier cannot read the bits of constants declared after it; those would still be null.
        if (mAffinity == AFFINITY_NOT_READY) {
            mAffinity = getAffinityImpl();
        }

        return mAffinity;
    }

    public static CharType getType(char currentChar) {
        // values() lists constants in declaration order, so a character matching several types
        // gets the earliest. NULL matches all input, so the loop returns before the trailing
        // return is reached.
        for (CharType type : values()) {
            if (type.isThisType(currentChar)) {
                return type;
            }
        }

        return NULL;
    }

    private static int makeAffinity(CharType... types) {
        // Listing a type twice is harmless because OR-ing a bit again leaves it set; an empty list
        // gives 0.
        int affinity = 0;
        for (CharType type : types) {
            affinity |= type.mAffinityBit;
        }

        return affinity;
    }

    /**
     * The relation is not symmetric: DIGIT.follows(EN_SPACE) is false because EN_SPACE's bit is
     * missing from DIGIT's mask, while EN_SPACE.follows(DIGIT) is true.
     */
    public boolean follows(CharType preType) {
        int affinity = getAffinity();
        return (preType.mAffinityBit & affinity) != 0;
    }

}
