/*
 * Picks one candidate name by narrowing the list through filters in turn: valid index, code 1,
 * status 0 and highest level. The greatest weight among what remains wins. Each filter returns its
 * input unchanged when nothing matches, so a filter never empties a non-empty list. An empty input
 * yields an empty name.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class OptimizationSelector {
    public String pickBestName(List<OptimizationCandidate> candidateList) {
        List<OptimizationCandidate> validList = filterByValidIndex(candidateList);
        List<OptimizationCandidate> codeOneList = filterByCodeOne(validList);
        List<OptimizationCandidate> successList = filterByStatusZero(codeOneList);
        List<OptimizationCandidate> bestList = filterByHighestRank(successList);
        // Stays empty when the list is empty or every weight is negative, because no weight passes
        // the >= 0 test.
        String bestName = "";
        int maxWeight = 0;
        if (bestList.size() > 0) {
            for (OptimizationCandidate item : bestList) {
                // Because the test is >=, the last of equal weights wins. For weights 5, 7, 7, the
                // second 7 is picked.
                if (item.getWeight() >= maxWeight) {
                    maxWeight = item.getWeight();
                    bestName = item.getName();
                }
            }
        }
        return bestName;
    }

    public final List<OptimizationCandidate> filterByHighestRank(List<OptimizationCandidate> codeOneList) {
        List<OptimizationCandidate> highestList = new ArrayList<>();
        // Starting at 0 skips negative levels, so if every level is negative the input is
        // returned. Levels 2, 3, 1, 3 keep the two level-3 items, because the first 3 clears the 2
        // and the 1 is skipped.
        int maxLevel = 0;
        for (OptimizationCandidate item : codeOneList) {
            if (item.getLevel() > maxLevel) {
                highestList.clear();
                maxLevel = item.getLevel();
            } else if (item.getLevel() != maxLevel) {
                AppLogger.INSTANCE.info("OptimizationCenter","condition Low level");
                continue;
            }
            highestList.add(item);
        }
        if (!highestList.isEmpty()) {
            return highestList;
        }
        return codeOneList;
    }

    public final List<OptimizationCandidate> filterByStatusZero(List<OptimizationCandidate> candidates) {
        List<OptimizationCandidate> successList = new ArrayList<>();
        for (OptimizationCandidate item : candidates) {
            if (item.getStatus() == 0) {
                successList.add(item);
            }
        }
         if (!successList.isEmpty()) {
            return successList;
        }
        return candidates;
    }

    public final List<OptimizationCandidate> filterByCodeOne(List<OptimizationCandidate> candidates) {
        List<OptimizationCandidate> codeOneList = new ArrayList<>();
        for (OptimizationCandidate item : candidates) {
            if (item.getCode() == 1) {
                codeOneList.add(item);
            }
        }
         if (!codeOneList.isEmpty()) {
            return codeOneList;
        }
        return candidates;
    }

    public final List<OptimizationCandidate> filterByValidIndex(List<OptimizationCandidate> candidateList) {
        List<OptimizationCandidate> validList = new ArrayList<>();
        for (OptimizationCandidate item : candidateList) {
            // Any index of 0 or more counts as valid.
            if (item.getIndex() > -1) {
                validList.add(item);
            }
        }
        if (!validList.isEmpty()) {
            return validList;
        }
        return candidateList;
    }
}
