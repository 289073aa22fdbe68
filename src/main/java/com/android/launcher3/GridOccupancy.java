/*
 * Tracks which cells of a countX by countY grid are taken, indexed occupied[x][y], so callers can
 * test regions, mark items or rectangles, copy state and search for a free spot. All single-layer
 * methods read or write occupied, while the three-argument constructor allocates only
 * layeredOccupied.
 */
package com.android.launcher3;

public final class GridOccupancy {
   public final int countX;
   public final int countY;
   public boolean[][] occupied;
   public boolean[][][] layeredOccupied;

   public final boolean isRegionEmpty(int x, int y, int spanX, int spanY) {
      // right and bottom are inclusive edges, and a region crossing any border returns false: x=2,
      // spanX=3 and countX=4 give right=4, which fails right < countX.
      int right = x + spanX - 1;
      int bottom = y + spanY - 1;
      if(x >= 0 && y >= 0 && right < this.countX && bottom < this.countY) {
         for(; x <= right; ++x) {
            for(int row = y; row <= bottom; ++row) {
               if(this.occupied[x][row]) {
                  return false;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final void markCells(ItemInfo item, boolean value) {
      this.fillRegion(value, item.cellX, item.cellY, item.spanX, item.spanY);
   }

   /**
    * Only this grid's extent is copied, so dest must be at least countX by countY.
    */
   public final void copyTo(GridOccupancy dest) {
      for(int x = 0; x < this.countX; ++x) {
         for(int y = 0; y < this.countY; ++y) {
            dest.occupied[x][y] = this.occupied[x][y];
         }
      }

   }

   public final void markCellsRect(CellRect rect, boolean value) {
      this.fillRegion(value, rect.cellX, rect.cellY, rect.spanX, rect.spanY);
   }

   public final boolean findVacantCell(int spanX, int spanY, int[] result) {
      // Rows are scanned top to bottom and each row left to right, so the first fit wins. result
      // needs two slots, x then y, and is left untouched when nothing fits.
      for(int yCount = 0; yCount + spanY <= this.countY; ++yCount) {
         for(int xCount = 0; xCount + spanX <= this.countX; ++xCount) {
            boolean[][] cells = this.occupied;
            // Starts from the top-left cell of the candidate region, then checks every cell it covers.
            boolean available = !cells[xCount][yCount];

            regionLoop:
            for(int x = xCount; x < xCount + spanX; ++x) {
               for(int y = yCount; y < yCount + spanY; ++y) {
                  available = available && !cells[x][y];
                  if(!available) {
                     break regionLoop;
                  }
               }
            }

            if(available) {
               result[0] = xCount;
               result[1] = yCount;
               return true;
            }
         }
      }

      return false;
   }

   public final void fillRegion(boolean value, int _x, int _y, int spanX, int spanY) {
      // A negative origin marks nothing, while overhang past the right or bottom edge is clipped:
      // countX=4, _x=3, spanX=3 marks only column 3.
      if(_x >= 0 && _y >= 0) {
         int right = spanX + _x;

         for(int x = _x; x < right && x < this.countX; ++x) {
            int bottom = spanY + _y;

            for(int y = _y; y < bottom && y < this.countY; ++y) {
               this.occupied[x][y] = value;
            }
         }
      }

   }

   public GridOccupancy(int countX, int countY) {
      this.countX = countX;
      this.countY = countY;
      this.occupied = new boolean[countX][countY];
   }

   /**
    * occupied stays null here, so the single-layer methods need the two-argument constructor.
    */
   public GridOccupancy(int countX, int countY, int count) {
      this.countX = countX;
      this.countY = countY;
      this.layeredOccupied = new boolean[countX][countY][count];
   }
}
