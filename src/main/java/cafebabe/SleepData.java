/*
 * Holds the data for a sleep chart: sleep and awake time strings plus lists of dot-line points,
 * blocks and vertical lines. The nested Position holds two int coordinates, used for both ends of
 * a Line and for the top and bottom of a Block. Every setter stores what it is given with no check
 * or copy, and fields left unset stay null or zero.
 */
package cafebabe;

import java.util.List;

public class SleepData {
    public String sleepTime;
    public String awakeTime;
    /**
     * Typed as Object, so the list accepts any element and readers must cast.
     */
    public List<Object> dotLineData;
    public List<Block> blockData;
    public List<Line> vertLineData;

    /**
     * A segment given by its start and end positions. Either end may be null until it is set.
     */
    public static class Line {
        public Position startPosition;
        public Position endPosition;

        public Position getEndPosition() {
            return this.endPosition;
        }

        public Position getStartPosition() {
            return this.startPosition;
        }

        public void setEndPosition(Position position) {
            this.endPosition = position;
        }

        public void setStartPosition(Position position) {
            this.startPosition = position;
        }
    }

    /**
     * Joins a time range and a min-to-max frequency range with the top and bottom positions where
     * the block is drawn. Its times and frequencies have setters but are read through the public
     * fields.
     */
    public static class Block {
        public int blockType;
        public long startTime;
        public long endTime;
        public int minFrequency;
        public int maxFrequency;
        public Position topPosition;
        public Position bottomPosition;

        public int getBlockType() {
            return this.blockType;
        }

        public Position getBottomPosition() {
            return this.bottomPosition;
        }

        public Position getTopPosition() {
            return this.topPosition;
        }

        public void setBlockType(int blockType) {
            this.blockType = blockType;
        }

        public void setBottomPosition(Position position) {
            this.bottomPosition = position;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setMaxFrequency(int maxFrequency) {
            this.maxFrequency = maxFrequency;
        }

        public void setMinFrequency(int minFrequency) {
            this.minFrequency = minFrequency;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTopPosition(Position position) {
            this.topPosition = position;
        }
    }

    /**
     * A plain pair of int coordinates, both zero until set.
     */
    public static class Position {
        public int positionX;
        public int positionY;

        public int getPositionX() {
            return this.positionX;
        }

        public int getPositionY() {
            return this.positionY;
        }

        public void setPositionX(int positionX) {
            this.positionX = positionX;
        }

        public void setPositionY(int positionY) {
            this.positionY = positionY;
        }
    }

    public String getAwakeTime() {
        return this.awakeTime;
    }

    public List<Block> getBlockData() {
        return this.blockData;
    }

    public List<Object> getDotLineData() {
        return this.dotLineData;
    }

    public String getSleepTime() {
        return this.sleepTime;
    }

    public List<Line> getVertLineData() {
        return this.vertLineData;
    }

    public void setAwakeTime(String awakeTime) {
        this.awakeTime = awakeTime;
    }

    /**
     * The caller's list itself is kept, so later changes to it show through getBlockData.
     */
    public void setBlockData(List<Block> list) {
        this.blockData = list;
    }

    public void setDotLineData(List<Object> list) {
        this.dotLineData = list;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setVertLineData(List<Line> list) {
        this.vertLineData = list;
    }
}
